/*
 * Callback that shows a payment error dialog with the message it receives, but only when the two
 * texts captured at construction differ.
 */
package app.payment.cardselect;

import com.norsavio.R;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.imageloading.StringResources;

public final class PaymentErrorDialogHandler extends Lambda implements Function1 {
    public final String $firstText;
    public final String $secondText;
    public final PaymentCardSelectFragment this$0;

    public PaymentErrorDialogHandler(String str, String str2, PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.$firstText = str;
        this.$secondText = str2;
        this.this$0 = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String firstText = (String) o;
        // The comparison ignores case and treats two nulls as equal, so "Abc" and "abc" suppress
        // the dialog.
        if (!StringsKt.equals(this.$firstText, this.$secondText, true)) {
            PaymentCardSelectFragment fragment = this.this$0;
            // A null argument falls back to the generic payment alert text, so the dialog still
            // has a message.
            if (firstText == null) {
                firstText = StringResources.getString(R.string.alert_payment_generic_text);
            }
            PaymentCardSelectFragment.showErrorDialog$default(fragment, firstText, null, Boolean.FALSE, null, 10);
        }
        return Unit.INSTANCE;
    }
}
