/*
 * Shared success callback that ignores its Void argument and writes the debug line "Success
 * Listener" through Timber.d.
 */
package app.auth.otp;

public final class SuccessLogger extends gx.i_2 implements kotlin.jvm.functions.Function1<Void, kotlin.Unit> {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    public SuccessLogger() {
        super(1);
    }

    public final kotlin.Unit invoke(Void voidR) {
        timber.log.Timber.d("Success Listener");
        return kotlin.Unit.INSTANCE;
    }
}
