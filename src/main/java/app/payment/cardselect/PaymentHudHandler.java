/*
 * Reacts to a transaction validation result: it always hides the HUD first, then submits the
 * payment only when the state is Success.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prileza.state.TransactionViewModel;
import kotlin.Unit;

public final class PaymentHudHandler extends Lambda implements Function1 {
    public final PaymentCardSelectFragment this$0;

    public PaymentHudHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.this$0 = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ValidateTransactionState, or the cast throws.
        TransactionViewModel.ValidateTransactionState validateTransactionState = (TransactionViewModel.ValidateTransactionState) o;
        this.this$0.hideHud$app_storeRelease();
        // Error and any other state lead to no further action here.
        if (validateTransactionState instanceof TransactionViewModel.ValidateTransactionState.Success) {
            this.this$0.submitPayment();
        } else {
            boolean isError = validateTransactionState instanceof TransactionViewModel.ValidateTransactionState.Error;
        }
        return Unit.INSTANCE;
    }
}
