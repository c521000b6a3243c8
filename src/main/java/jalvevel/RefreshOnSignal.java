/*
 * Reloads the landing fragment's orders each time it receives a true signal.
 */
package jalvevel;

import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnSignal extends Lambda implements Function1 {
    public final JalveVelFragment fragment;

    public RefreshOnSignal(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // areEqual accepts null, so false and null both skip the reload. A non-Boolean argument
        // fails the cast.
        if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
            fragment.loadOrders();
        }
        return Unit.INSTANCE;
    }
}
