/*
 * Single-method contract for code that applies itself to a RegisterFragment.
 */
package app.register.ui;

import com.norsavio.features.auth.presentation.register.RegisterFragment;

public interface RegisterViewCallback {
    void applyTo(RegisterFragment fragment);
}
