/*
 * Callback type for code that is handed a splash fragment to bind to.
 */
package app.splash.handlers;

import com.norsavio.features.splash.presentation.SplashFragment;

public interface SplashFragmentBinder {
    void bindFragment(SplashFragment fragment);
}
