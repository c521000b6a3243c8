/*
 * Value holder that pairs a generated QR bitmap with its validity. QrBitmapHandler produces that
 * validity as the response value times 1000, or -1 when the response has none. Equality and
 * hashing cover both fields.
 */
package qr;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class QrResult {
   public final Bitmap bitmap;
   public final long validity;

   public QrResult(Bitmap bitmap, long validity) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      this.bitmap = bitmap;
      this.validity = validity;
   }

   @Override
   public final String toString() {
      return "FetchAndGenerateQRModel(bitmap=" + this.bitmap + ", validity=" + this.validity + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QrResult)) {
         return false;
      } else {
         QrResult result = (QrResult)other;
         if (!Intrinsics.areEqual(this.bitmap, result.bitmap)) {
            return false;
         } else {
            return this.validity == result.validity;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The constructor rejects a null bitmap, so hashCode can call it directly.
      int result = this.bitmap.hashCode() * 31;
      long validity = this.validity;
      // Folds the 64-bit validity into 32 bits by XOR-ing its high and low halves, as
      // Long.hashCode does; for example, -1L contributes 0.
      return result + (int)(validity ^ validity >>> 32);
   }
}
