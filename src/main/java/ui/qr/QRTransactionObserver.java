/*
 * Watches the market transaction state for the QR screen. On success with a response that has a
 * trx id, it navigates the fragment to PaymentMarketRoute with that id; a missing response or id
 * does nothing. On error, it posts an IndexedRunnable to the main thread after one second, but
 * only while qrFetchInProgress is false. QRTimerCallback clears that flag when the countdown
 * starts and sets it when the countdown finishes.
 */
package ui.qr;

import android.os.Handler;
import android.os.Looper;

import app.listeners.IndexedRunnable;
import app.transaction.TransactionCommonResponse;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentMarketRoute;
import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import qr.QrViewModel.MarketState;
import qr.QrViewModel.MarketState.MarketErrorState;
import qr.QrViewModel.MarketState.MarketSuccessState;

import kotlin.Unit;

public final class QRTransactionObserver extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public QRTransactionObserver(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MarketState marketState = (MarketState) obj;
        if (marketState instanceof MarketSuccessState) {
            TransactionCommonResponse commonResponse = ((MarketSuccessState) marketState).commonResponse;
            if (commonResponse != null) {
                PayWithQRFragment payWithQRFragment = this.fragment;
                String trx = commonResponse.trx;
                if (trx != null) {
                    PaymentMarketRoute route = new PaymentMarketRoute();
                    // The trx id is the only argument the payment route receives.
                    route.args = new PaymentMarketRoute.PaymentMarketArgs(trx);
                    FragmentNavigationKt.navigateToRoute(payWithQRFragment, route, null, 6);
                }
            }
        } else if ((marketState instanceof MarketErrorState) && !this.fragment.qrFetchInProgress) {
            // Retry after a short delay while the QR code is still valid.
            new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(this.fragment, 5), 1000L);
        }
        return Unit.INSTANCE;
    }
}
