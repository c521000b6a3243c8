/*
 * RxJava mapping step that turns an encrypted QR text response into a bitmap stream. A successful
 * response that contains code text is rendered at the stored width and height by the view model's
 * bitmap factory. Any other response becomes an error stream. Along the way it records the
 * response in the shared holder, from which QrBitmapHandler later reads the validity.
 */
package qr;

import com.dratelix.data.model.EncryptedQrResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;
import qrcode.QrBitmapFactory;
import app.retrofit.Resource;
import vv.Observable2;
import io.reactivex.rxjava3.functions.Function;

public final class QrResponseMapper<T, R> implements Function {
   public final QrViewModel viewModel;
   public final int width;
   public final int height;
   public final ObjectRef<EncryptedQrResponse> responseHolder;

   public QrResponseMapper(QrViewModel viewModel, int width, int height, ObjectRef<EncryptedQrResponse> responseHolder) {
      this.viewModel = viewModel;
      this.width = width;
      this.height = height;
      this.responseHolder = responseHolder;
   }

   @Override
   public final Object apply(Object o) {
      Resource response = (Resource)o;
      Intrinsics.checkNotNullParameter(response, "response");
      // 204 counts as success; otherwise a body and a status from 200 up to but not including
      // 400 are needed.
      boolean success = false;
      // Worked cases: getLast of IntRange(200, 400) is 400 and the test is code < last, so 399
      // passes and 400 fails. A 302 with a body passes here, although MarketResponseHandler would
      // reject it.
      if (response.rawResponse.code != 204) {
         if (response.data != null) {
            int last = new IntRange(200, 400).getLast();
            int code = response.rawResponse.code;
            if (200 <= code && code < last) {
               success = true;
            }
         }
      } else {
         success = true;
      }

      Observable2 result;
      if (success) {
         EncryptedQrResponse body = (EncryptedQrResponse)response.data;
         // A 204 without a body, or a body without code text, falls through to the error below.
         if (body != null) {
            String text = body.getCode();
            if (text != null) {
               EncryptedQrResponse validityBody = (EncryptedQrResponse)response.data;
               if (validityBody != null) {
                  Number validity = validityBody.getValidity();
                  if (validity != null) {
                     validity.intValue();
                     // The holder is written only when a validity is present; otherwise it keeps
                     // whatever it held before.
                     this.responseHolder.element = (EncryptedQrResponse)response.data;
                  }
               }

               // The factory's stream is returned in place of the response, so the bitmap it
               // produces continues down the chain.
               return this.viewModel.generateQrBitmap.createQrBitmap(
                  new QrBitmapFactory.Params(text, false, this.width, this.height, 2, null)
               );
            }
         }

         // Both failure paths produce the same message, so a subscriber cannot tell a bad status
         // from missing code text by message alone.
         result = Observable2.error(new IllegalStateException("Fetching Encrypted QR Text failed @ QRViewModel::fetchEncryptedTextAndGenerateQR"));
      } else {
         result = Observable2.error(new IllegalStateException("Fetching Encrypted QR Text failed @ QRViewModel::fetchEncryptedTextAndGenerateQR"));
      }

      return result;
   }
}
