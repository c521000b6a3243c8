/*
 * Click handler that moves from the login screen to registration. It first tracks a Register event
 * with Adjust, then builds a new RegisterFragment with an argument bundle and navigates to it from
 * the LoginFragment.
 */
package auth.login.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AdjustEventType;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.auth.presentation.register.CardNumberAutoCompleteSetter;
import com.norsavio.features.auth.presentation.register.PhoneNumberAutoCompleteSetter;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class RegisterNavigationHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        final AdjustEventType eventType = AdjustEventType.Register;
        // Tracking comes first, so the event is already sent if the navigation steps below throw.
        final AdjustEvent event = new AdjustEvent("REGISTER_EVENT_TOKEN");
        event.setCallbackId("Register");
        Adjust.trackEvent(event);
        final LoginFragment loginFragment = this.fragment;
        new ArrayList<>();
        ff.j_2.x("/register");
        Objects.requireNonNull(RegisterFragment.Companion);
        final Fragment registerFragment = new RegisterFragment();
        // Both setters receive this one bundle before it becomes the fragment's arguments, so
        // anything they put in it reaches RegisterFragment; setArguments has to happen before the
        // fragment is navigated to.
        final Bundle bundle = new Bundle();
        new PhoneNumberAutoCompleteSetter(bundle);
        new CardNumberAutoCompleteSetter(bundle);
        registerFragment.setArguments(bundle);
        // A fresh RegisterFragment is created on every click, so no fragment state carries over
        // between visits.
        FragmentNavigationKt.navigate(loginFragment, registerFragment);
        return Unit.INSTANCE;
    }

    public RegisterNavigationHandler(final LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
