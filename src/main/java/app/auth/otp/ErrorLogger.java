/*
 * Shared error callback that rejects a null throwable with the Kotlin null-parameter check, then
 * hands it straight to Timber.e and returns Unit.
 */
package app.auth.otp;

public final class ErrorLogger extends gx.i_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final kotlin.Unit invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        timber.log.Timber.e(th);
        return kotlin.Unit.INSTANCE;
    }
}
