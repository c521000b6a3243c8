/*
 * Handles the result of clearing profile state. Cleared and Failure both call the fragment's
 * handleTimeout, so the fragment takes the same path whether clearing worked or not. Any other
 * ClearState does nothing.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for clear state results
 */
public final class ProfileRetryHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileRetryHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.ClearState it = (ProfileViewModel.ClearState) p1;

        if (it instanceof ProfileViewModel.ClearState.Cleared) {
            fragment.handleTimeout();
        } else if (it instanceof ProfileViewModel.ClearState.Failure) {
            fragment.handleTimeout();
        }

        return Unit.INSTANCE;
    }
}
