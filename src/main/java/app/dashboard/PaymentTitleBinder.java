/*
 * Shared stateless function that sets a fixed literal title, not taken from string resources, on
 * the TextView it receives. A null view fails the parameter check before the text changes.
 */
package app.dashboard;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTitleBinder extends Lambda implements Function1 {
    public static final PaymentTitleBinder INSTANCE = new PaymentTitleBinder();

    public PaymentTitleBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnTitle = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnTitle, "$this$applyOnTitle");
        $this$applyOnTitle.setText("Mobil ödeme");
        return Unit.INSTANCE;
    }
}
