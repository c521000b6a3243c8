/*
 * Reacts to an IVR state emitted by TransactionViewModel by asking the card selection fragment to
 * call the call center. A Success state and an Error state lead to the same call, so both outcomes
 * are handled alike. Any other state is ignored and the handler still returns Unit.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import prileza.state.TransactionViewModel;

import kotlin.Unit;

public final class CallCenterStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public CallCenterStateHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TransactionViewModel.IvrState ivrState2 = (TransactionViewModel.IvrState) o;
        if (ivrState2 instanceof TransactionViewModel.IvrState.Success) {
            this.fragment.callCallCenter();
        } else if (ivrState2 instanceof TransactionViewModel.IvrState.Error) {
            this.fragment.callCallCenter();
        }
        return Unit.INSTANCE;
    }
}
