/*
 * Shared one-argument Kotlin function, arity one via super(1), that ignores whatever it receives
 * and returns Unit, for callers needing a do-nothing callback.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
