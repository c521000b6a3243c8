/*
 * Shared stateless function that sets a fixed literal text on the TextView it receives. A null
 * view fails the parameter check before any text is set, and the single INSTANCE can be reused for
 * any number of buttons.
 */
package app.dashboard;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonBinder extends Lambda implements Function1 {
    public static final ConfirmButtonBinder INSTANCE = new ConfirmButtonBinder();

    public ConfirmButtonBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnButton = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnButton, "$this$applyOnButton");
        $this$applyOnButton.setText("ONAYLA");
        return Unit.INSTANCE;
    }
}
