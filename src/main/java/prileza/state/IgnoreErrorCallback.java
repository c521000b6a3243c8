/*
 * Error callback that null-checks the Throwable, discards it and returns Unit;
 * MasterPassAuthHandler passes its INSTANCE, so a failed card authentication changes no state.
 */
package prileza.state;

public final class IgnoreErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    public IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        return kotlin.Unit.INSTANCE;
    }
}
