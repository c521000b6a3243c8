/*
 * Holds an Android Context and defines Params, an immutable value that pairs a Bitmap with a
 * file-name prefix. Params compares, hashes and prints itself by those two fields, so two
 * instances built from the same bitmap and prefix are equal and share a hash code.
 */
package app.share.image;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapExporter extends base.BaseApi {
    public final Context context;

    public BitmapExporter(Context context) {
        this.context = context;
    }

    public static final class Params {
        public final Bitmap bitmap;
        public final String fileNamePrefix;

        public Params(Bitmap bitmap, String fileNamePrefix) {
            this.bitmap = bitmap;
            this.fileNamePrefix = fileNamePrefix;
        }

        @Override
        public final String toString() {
            return "Params(bitmap=" + this.bitmap + ", fileNamePrefix=" + this.fileNamePrefix + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.bitmap, params.bitmap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileNamePrefix, params.fileNamePrefix)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The two field hashes are combined as bitmapHash * 31 + prefixHash, with 0 for a null
            // prefix; for example, a bitmap hash of 2 and a null prefix give 62.
            int hashCode = this.bitmap.hashCode() * 31;
            String str = this.fileNamePrefix;
            return hashCode + (str == null ? 0 : str.hashCode());
        }
    }

}
