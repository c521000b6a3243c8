/*
 * Receives a token and hands it to the fragment it was built for. With type 0 it logs in through
 * the LoginFragment's view model using the fragment's stored username; with any other type it
 * passes the token to RegisterFragment.fetchRegister.
 */
package auth.login.handlers;

import app.datasource.TokenCallback;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

public final class AuthSubmitHandler implements TokenCallback {
    public final int type;

    public final BaseFragment fragment;

    @Override
    public final void onToken(final String token) {
        // The type must match the fragment: 0 needs a LoginFragment and any other value needs a
        // RegisterFragment, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                final LoginFragment loginFragment = (LoginFragment) this.fragment;
                loginFragment.getAuthViewModel().login(loginFragment.username, token);
                return;
            default:
                final RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                registerFragment.fetchRegister(token);
                return;
        }
    }

    public AuthSubmitHandler(final BaseFragment fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
