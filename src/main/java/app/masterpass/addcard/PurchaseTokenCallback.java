package app.masterpass.addcard;

import app.masterpass2.MasterPassClient;
import app.masterpass2.TokenCallback;

import com.dratelix.data.model.GeneratePaymentTokenResponse;

import kotlin.jvm.internal.Intrinsics;

//Para çekimi token
public final class PurchaseTokenCallback implements TokenCallback {
    public final AddCardViewModel owner;
    public final String cardName;
    public final double amount;
    public final String orderNo;

    @Override
    public void onTokenGenerated(GeneratePaymentTokenResponse generatePaymentTokenResponse) {

        // Runs even when there is no session.
        owner.emitActive();
        MasterPassClient masterPassClient = AddCardViewModel.masterPassSession;
        if (masterPassClient != null) {
            String name = cardName;
            // Amount is sent in hundredths, rounded and clamped to the int range.
            double scaledAmount = amount * 100;
            if (Double.isNaN(scaledAmount)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Half values round up. For example, 0.125 becomes 12.5 and then 13, and -0.125
            // becomes -12.5 and then -12. An amount of 1e8 scales to 1e10, which is above the int
            // range, so Integer.MAX_VALUE is sent. A NaN amount throws before this point.
            int roundedAmount = scaledAmount > 2.147483647E09 ? Integer.MAX_VALUE
                    : scaledAmount < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(scaledAmount);
            String order = orderNo;
            PurchaseResultCallback resultCallback = new PurchaseResultCallback(owner);
            Intrinsics.checkNotNullParameter(name, "cardName");
            Intrinsics.checkNotNullParameter(order, "orderNo");
            // The result callback is installed before purchase so results go to the update
            // subject. cardName and orderNo must not be null.
            masterPassClient.transactionCallback = resultCallback;
            masterPassClient.setMsisdn(masterPassClient.msisdn);
            masterPassClient.purchase(masterPassClient.getLastToken(), name, roundedAmount,
                    order, masterPassClient.userToken, masterPassClient.purchaseListener);
        }
    }

    // The payment screen shows an answered refusal from the service error stream and hides its
    // progress, so the user may pay again; its ErrorState would cancel the sale.
    @Override
    public void onTokenFailed(Throwable cause) {
    }

    public PurchaseTokenCallback(AddCardViewModel viewModel, String cardName, double amount, String orderNo) {
        owner = viewModel;
        this.cardName = cardName;
        this.amount = amount;
        this.orderNo = orderNo;
    }
}
