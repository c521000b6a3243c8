/*
 * Reacts to an authentication error by asking the main activity's AuthManager to handle it, unless
 * the splash screen is currently resumed; the error value itself is never inspected.
 */
package app.features;

import auth.AuthManager;
import com.dratelix.data.model.AuthenticationError;
import com.norsavio.features.MainActivity;
import com.norsavio.features.splash.presentation.SplashFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthErrorHandler extends Lambda<Unit> implements Function1<AuthenticationError, Unit> {
    public final MainActivity activity;

    public AuthErrorHandler(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    // Authentication Error handler
    @Override
    public final Unit invoke(AuthenticationError it) {
        SplashFragment.Companion companion = SplashFragment.Companion;
        // While the splash screen reports itself resumed, the error is dropped here and nothing is
        // called.
        if (!SplashFragment.Companion.getResumed()) {
            AuthManager authManager = activity.authManager;
            // authManager is a late-initialised property: reading it before it is set throws
            // UninitializedPropertyAccessException instead of reaching the call below.
            if (authManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authManager");
                throw null;
            }
            authManager.onAuthenticationError();
        }
        return Unit.INSTANCE;
    }
}
