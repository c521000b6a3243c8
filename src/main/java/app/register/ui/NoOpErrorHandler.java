/*
 * Accepts any argument, null included, ignores it and returns Unit. It fits callbacks whose value
 * must simply be dropped.
 */
package app.register.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }

    public NoOpErrorHandler() {
        super(1);
    }
}
