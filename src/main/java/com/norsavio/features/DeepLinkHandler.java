/*
 * Turns transaction-state updates into navigation. A success whose response has a transaction id
 * opens either the fuel transaction screen or the market payment screen, depending on which
 * sub-response is present. An error instead starts a check-filling request that is prepared on the
 * IO scheduler and observed on the main thread. FailureHandler or FillingCheckHandler then post
 * its outcome to the view model's check-filling state. That subscription is added to the view
 * model's composite disposable rather than to the activity's.
 */
package com.norsavio.features;

import app.core.FableAddAction;
import routing.FragmentRoute;
import app.evroren.RxSubscribers;
import app.transaction.TransactionCommonResponse;

import com.norsavio.core.platform.RouteActivity;
import com.norsavio.features.fuelmarket.presentation.FuelTransactionRoute;
import com.norsavio.features.payment.presentation.PaymentMarketRoute;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkHandler extends Lambda<Unit> implements Function1<PaymentStatusViewModel.TransactionState, Unit> {
    public final MainActivity $activity;

    public DeepLinkHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    public final void handle(PaymentStatusViewModel.TransactionState transactionState) {
        if (transactionState instanceof PaymentStatusViewModel.TransactionState.TransactionSuccess) {
            TransactionCommonResponse commonResponse = ((PaymentStatusViewModel.TransactionState.TransactionSuccess) transactionState).commonResponse;
            // Each missing piece ends the method without navigating: a null response, a null trx,
            // or a response with neither sub-response all return quietly.
            if (commonResponse != null) {
                MainActivity mainActivity = this.$activity;
                String trx = commonResponse.trx;
                if (trx != null) {
                    FragmentRoute route = null;
                    // Fuel is checked first, so it wins when both sub-responses are set. For
                    // example, a response with trx "A1" and both sub-responses present opens
                    // FuelTransactionRoute with "A1" and never builds the market route.
                    if (commonResponse.fuelTransactionResponse != null) {
                        FuelTransactionRoute fuelTransactionRoute = new FuelTransactionRoute();
                        fuelTransactionRoute.args = new FuelTransactionRoute.FuelTransactionArgs(trx);
                        route = fuelTransactionRoute;
                    } else if (commonResponse.marketTransactionResponse != null) {
                        PaymentMarketRoute paymentMarketRoute = new PaymentMarketRoute();
                        paymentMarketRoute.args = new PaymentMarketRoute.PaymentMarketArgs(commonResponse.trx);
                        route = paymentMarketRoute;
                    }
                    if (route != null) {
                        mainActivity.pushRoute(route, null, FableAddAction.MAIN_TO_MODAL_CLEAR_TOP);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Transaction states that are neither success nor error fall through both checks and cause
        // no navigation or request.
        if (transactionState instanceof PaymentStatusViewModel.TransactionState.TransactionError) {
            MainActivity mainActivity2 = this.$activity;
            PaymentStatusViewModel viewModel = mainActivity2.getViewModel();
            // Ask for an ongoing filling instead and report the result to the view model.
            viewModel.compositeDisposable.add(
                    RxSubscribers.subscribe(
                            viewModel.prepareRequest(viewModel.checkFilling(), Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()),
                            new FailureHandler(viewModel),
                            new FillingCheckHandler(viewModel)));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PaymentStatusViewModel.TransactionState transactionState) {
        handle(transactionState);
        return Unit.INSTANCE;
    }
}
