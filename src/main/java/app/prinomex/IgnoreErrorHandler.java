/*
 * Error callback that ignores the error it receives and returns Unit. INSTANCE is the single
 * shared copy that the countdown uses.
 */
package app.prinomex;

public final class IgnoreErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        return kotlin.Unit.INSTANCE;
    }
}
