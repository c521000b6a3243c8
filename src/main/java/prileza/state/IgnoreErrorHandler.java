/*
 * Stateless error callback with the same body as IgnoreErrorCallback: it casts its argument to
 * Throwable, throws if it is null, and otherwise returns Unit without reacting.
 */
package prileza.state;

public final class IgnoreErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        return kotlin.Unit.INSTANCE;
    }
}
