/*
 * Handles the completion state of a payment transaction on the card selection screen. The hud is
 * hidden for every state before anything else. On Success the fragment completes the transaction,
 * and other states change nothing else on the screen.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import prileza.state.TransactionViewModel;

import kotlin.Unit;

public final class TransactionStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public TransactionStateHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TransactionViewModel.CompleteTransactionState completeTransactionState2 = (TransactionViewModel.CompleteTransactionState) o;
        // Hiding first makes sure the progress hud is gone even when the state is not Success.
        this.fragment.hideHud$app_storeRelease();
        if (completeTransactionState2 instanceof TransactionViewModel.CompleteTransactionState.Success) {
            this.fragment.completeTransaction();
        } else {
            boolean z = completeTransactionState2 instanceof TransactionViewModel.CompleteTransactionState.Error;
        }
        return Unit.INSTANCE;
    }
}
