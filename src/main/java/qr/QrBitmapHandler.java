/*
 * Success callback for QR bitmap generation. It pairs the bitmap with the validity of the
 * encrypted response that QrResponseMapper left in the shared holder, and emits the pair as a
 * SuccessResultState on the view model's result subject.
 */
package qr;

import android.graphics.Bitmap;
import com.dratelix.data.model.EncryptedQrResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class QrBitmapHandler extends Lambda implements Function1<Bitmap, Unit> {
   public final ObjectRef<EncryptedQrResponse> responseHolder;
   public final QrViewModel viewModel;

   public QrBitmapHandler(ObjectRef<EncryptedQrResponse> responseHolder, QrViewModel viewModel) {
      super(1);
      this.responseHolder = responseHolder;
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      EncryptedQrResponse response = this.responseHolder.element;
      // QrResponseMapper fills the holder only when the response has a validity. If the holder is
      // still empty, no result is emitted for this bitmap.
      if (response != null) {
         // Validity is scaled by 1000; -1 when the response carries none.
         Integer validity;
         // Worked example: a validity of 30 becomes 30000L. The multiplication is done in long, so
         // large values do not overflow an int.
         this.viewModel.getResultSubject().onNext(new QrViewModel.ResultState.SuccessResultState(new QrResult(bitmap, (validity = response.getValidity()) != null ? validity.intValue() * 1000L : -1L)));
      }

      return Unit.INSTANCE;
   }
}
