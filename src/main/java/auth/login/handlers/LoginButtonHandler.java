/*
 * Click handler, invoked with the clicked view, that starts the login on the fragment and then
 * reports a Login event to Adjust, but only when the fragment allows an action.
 */
package auth.login.handlers;

import android.view.View;

import analytics.AdjustEventType;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.auth.presentation.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginButtonHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // When isActionAllowed returns false, nothing runs and no event is tracked.
        if (FragmentNavigationKt.isActionAllowed(this.fragment)) {
            this.fragment.executeLoginAction();
            final AdjustEventType eventType = AdjustEventType.Login;
            // The event is tracked only after executeLoginAction returns, and the callback id
            // Login is set before tracking.
            final AdjustEvent event = new AdjustEvent("LOGIN_EVENT_TOKEN");
            event.setCallbackId("Login");
            Adjust.trackEvent(event);
        }
        return Unit.INSTANCE;
    }

    public LoginButtonHandler(final LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
