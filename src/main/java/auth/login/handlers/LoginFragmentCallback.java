/*
 * Single-method callback that receives a LoginFragment to act on.
 */
package auth.login.handlers;

import com.norsavio.features.auth.presentation.login.LoginFragment;

public interface LoginFragmentCallback {
    void handle(final LoginFragment fragment);
}
