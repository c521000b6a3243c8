package auth.login.handlers;

import auth.viewmodel.AccountViewModel.LoginResult;

import com.norsavio.features.auth.presentation.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to each login result emitted to the fragment.
 */
public final class LoginStateHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final LoginResult result = (LoginResult) o;
        // Only a success moves on, to the OTP screen with the code's validity from the login
        // response; any other result changes nothing here.
        if (result instanceof LoginResult.LoginSuccess) {
            this.fragment.navigateToOTP(((LoginResult.LoginSuccess) result).loginResponse.getOtpValidityTime());
        } else {
            final boolean isError = result instanceof LoginResult.LoginError;
        }
        return Unit.INSTANCE;
    }

    public LoginStateHandler(final LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
