/*
 * Reacts to an AuthenticationError on the login screen by sending the user to registration with
 * the error's message, but only when the error reports that it came from the auth endpoint.
 */
package auth.login.handlers;

import com.dratelix.data.model.AuthenticationError;
import com.norsavio.features.auth.presentation.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationErrorHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final AuthenticationError error = (AuthenticationError) o;
        final Boolean isAuthEndpoint = error.getIsAuthEndpoint();
        // A null flag, a false flag or a null message all end with no action; for example, a true
        // flag with a null message does nothing.
        if (isAuthEndpoint != null) {
            final LoginFragment loginFragment = this.fragment;
            if (isAuthEndpoint) {
                final String message = error.getErrorMessage();
                if (message != null) {
                    loginFragment.redirectToRegister(message);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public AuthenticationErrorHandler(final LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
