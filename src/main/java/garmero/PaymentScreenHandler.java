/*
 * Reacts to the result of refreshing a TaldeTec transaction. On the first success after the
 * summary fragment is created, it copies the new expiry time into the fragment's transaction
 * response. It then navigates to the payment screen, passing the transaction id and that same
 * response. Later successes and any error leave the screen as it is.
 */
package garmero;

import com.dratelix.data.model.RefreshInitTransactionResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.payment.presentation.PaymentTaldeTecRoute;

import app.core.FableAddAction;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transaction2.TransactionViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PaymentScreenHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public PaymentScreenHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      TransactionViewModel.RefreshTransactionState state = (TransactionViewModel.RefreshTransactionState)o;
      if (state instanceof TransactionViewModel.RefreshTransactionState.RefreshTransactionSuccess) {
         // The flag is cleared before navigating, so a repeated success emission does not push the
         // payment route a second time.
         if (this.$fragment.isFirstTimeCreation$app_storeRelease()) {
            this.$fragment.setFirstTimeCreation$app_storeRelease(false);
            RefreshInitTransactionResponse response = ((TransactionViewModel.RefreshTransactionState.RefreshTransactionSuccess)state).response;
            if (response != null) {
               TransactionCommonResponse commonResponse = this.$fragment.commonResponse;
               if (commonResponse != null) {
                  // This runs before the route arguments are built, so the payment screen gets the
                  // refreshed expiry through the response object passed below.
                  commonResponse.expiresIn = response.getExpiresIn();
               }
            }

            TaldeTecPaymentSummaryFragment host = this.$fragment;
            PaymentTaldeTecRoute route = new PaymentTaldeTecRoute();
            TaldeTecPaymentSummaryFragment fragment = this.$fragment;
            TransactionCommonResponse currentResponse = fragment.commonResponse;
            // A missing response or trx becomes an empty string rather than null in the route
            // arguments.
            String trx = "";
            if (currentResponse != null) {
               String responseTrx = currentResponse.trx;
               if (responseTrx != null) {
                  trx = responseTrx;
               }
            }

            TransactionCommonResponse argsResponse = fragment.commonResponse;
            ItemType itemType = ItemType.TaldeTec;
            route.args = new PaymentTaldeTecRoute.PaymentTaldeTecArgs(trx, argsResponse);
            FableAddAction addAction = FableAddAction.ADD;
            FragmentNavigationKt.addRouteClearingSummaries(host, route);
         }
      } else {
         boolean isError = state instanceof TransactionViewModel.RefreshTransactionState.RefreshTransactionError;
      }

      return Unit.INSTANCE;
   }
}
