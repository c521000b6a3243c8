/*
 * Shared error callback for OtpFragment::loginUserStateObservable: the throwable, the name "it"
 * and that tag go to androidx.activity.l_2.b, whose result Timber.e logs.
 */
package app.auth.otp;

public final class LoginErrorHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

    public LoginErrorHandler() {
        super(1);
    }

    public final kotlin.Unit invoke(Throwable th) {
        timber.log.Timber.e(androidx.activity.l_2.b(th, "it", th, " @ OtpFragment::loginUserStateObservable"));
        return kotlin.Unit.INSTANCE;
    }
}
