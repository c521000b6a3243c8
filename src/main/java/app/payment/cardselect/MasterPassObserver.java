/*
 * Callback that ignores its argument, makes the card selection fragment call
 * observeMasterPassOTPCallback, and returns Unit.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MasterPassObserver extends Lambda implements Function1 {
    public final PaymentCardSelectFragment this$0;

    public MasterPassObserver(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.this$0 = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.this$0.observeMasterPassOTPCallback();
        return Unit.INSTANCE;
    }
}
