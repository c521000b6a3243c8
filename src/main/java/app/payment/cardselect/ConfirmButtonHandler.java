/*
 * Callback that ignores its argument and, when $confirmed is TRUE, closes the card selection
 * screen; otherwise it calls hideHud$app_storeRelease on the fragment.
 */
package app.payment.cardselect;

import kotlin.jvm.internal.Intrinsics;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfirmButtonHandler extends Lambda implements Function1 {
    public final Boolean $confirmed;
    public final PaymentCardSelectFragment this$0;

    public ConfirmButtonHandler(Boolean bool, PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.$confirmed = bool;
        this.this$0 = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // areEqual with Boolean.TRUE sends both FALSE and a null $confirmed to the else branch.
        if (Intrinsics.areEqual(this.$confirmed, Boolean.TRUE)) {
            this.this$0.closeScreen();
        } else {
            this.this$0.hideHud$app_storeRelease();
        }
        return Unit.INSTANCE;
    }
}
