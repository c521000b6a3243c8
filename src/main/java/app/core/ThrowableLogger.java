package app.core;

/**
 * Shared stateless instance. It hands each Throwable to timber.log.Timber.e and returns kotlin.Unit.INSTANCE.
 */
public final class ThrowableLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        timber.log.Timber.e(throwable);
        return kotlin.Unit.INSTANCE;
    }
}
