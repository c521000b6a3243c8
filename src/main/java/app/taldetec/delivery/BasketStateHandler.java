/*
 * Reacts to each transaction state that TaldeTecViewModel emits for the delivery fragment held
 * here. On success with a response, it adds the payment summary route on top and passes the
 * response as the route's arguments. On error, it replaces the screen with the basket route and
 * then toasts the error message, if there is one. Any other state does nothing.
 */
package app.taldetec.delivery;

import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketRoute;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryRoute;

import app.alranor.TaldeTecViewModel;

import app.core.FableAddAction;

import java.util.Objects;

import app.transaction.TransactionCommonResponse;

import kotlin.Unit;

public final class BasketStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecDeliveryFragment fragment;

    public BasketStateHandler(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(1);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object state) {
        TaldeTecViewModel.TransactionState transactionState = (TaldeTecViewModel.TransactionState) state;
        if (transactionState instanceof TaldeTecViewModel.TransactionState.TransactionSuccess) {
            TransactionCommonResponse commonResponse = ((TaldeTecViewModel.TransactionState.TransactionSuccess) transactionState).commonResponse;
            // A success without a response is ignored, and no navigation happens.
            if (commonResponse != null) {
                TaldeTecDeliveryFragment taldeTecDeliveryFragment = this.fragment;
                TaldeTecPaymentSummaryRoute summaryRoute = new TaldeTecPaymentSummaryRoute();
                summaryRoute.args = new TaldeTecPaymentSummaryRoute.Args(commonResponse);
                FragmentNavigationKt.navigateWithTransition(taldeTecDeliveryFragment, summaryRoute, FableAddAction.ADD, 2);
            }
        } else if (transactionState instanceof TaldeTecViewModel.TransactionState.TransactionError) {
            // Navigation comes before the message checks, so the basket is shown on every error,
            // even when errorResponse or its message is null.
            FragmentNavigationKt.navigateWithTransition(this.fragment, new TaldeTecBasketRoute(), FableAddAction.REPLACE, 2);
            ErrorResponse errorResponse = ((TaldeTecViewModel.TransactionState.TransactionError) transactionState).errorResponse;
            if (errorResponse != null) {
                String message = errorResponse.getMessage();
                if (message != null) {
                    Objects.requireNonNull(TaldeTecBasketFragment.Companion);
                    // The toast is printed through a new TaldeTecBasketFragment created here. The
                    // requireNonNull call only checks that the Companion object is present.
                    new TaldeTecBasketFragment().printToast(message);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
