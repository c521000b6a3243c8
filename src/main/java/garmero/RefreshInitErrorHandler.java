/*
 * Handles API failures for the summary screen, but only those from the refresh-init request of the
 * current transaction. Other failed requests pass through untouched. A matching result leads to
 * bad-request handling, an alert with the server's error message, or a generic error.
 */
package garmero;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.dratelix.data.model.BadRequestErrorResponseKt;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import app.transaction.TransactionCommonResponse;

import network.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshInitErrorHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public RefreshInitErrorHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      ApiResult result = (ApiResult)o;
      // The test compares the end of the request URL, ignoring case, with the path built from the
      // fragment's current trx.
      String url = result.request.getUrl();
      TransactionCommonResponse commonResponse = this.$fragment.commonResponse;
      String trx = "";
      if (commonResponse != null) {
         String responseTrx = commonResponse.trx;
         if (responseTrx != null) {
            trx = responseTrx;
         }
      }

      // With trx "abc" the compared path is "api/taldetec/payment/abc/refreshinit". A missing trx
      // gives "api/taldetec/payment//refreshinit".
      if (kotlin.text.StringsKt.endsWith(url, kotlin.text.StringsKt.replace("api/taldetec/payment/{trx}/refreshinit", "{trx}", trx, false), true)) {
         Object data = result.data;
         // The bad-request type is tested before the general ErrorResponse. Anything else,
         // including null data, falls through to the generic error.
         if (data instanceof BadRequestErrorResponse) {
            BadRequestErrorResponseKt.handleErrors((BadRequestErrorResponse)data, IgnoreBadRequestErrorsHandler.INSTANCE, new AlertHandler(this.$fragment));
         } else if (data instanceof ErrorResponse) {
            this.$fragment.showAlertView(((ErrorResponse)data).getErrorMessage());
         } else {
            this.$fragment.showGenericError();
         }
      }

      return Unit.INSTANCE;
   }
}
