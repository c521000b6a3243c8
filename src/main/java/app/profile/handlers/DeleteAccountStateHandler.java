/*
 * Reacts to a logout state after account deletion. On Success it shows the delete-account success
 * modal; Failure and any other state do nothing.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for delete account state
 */
public final class DeleteAccountStateHandler extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public DeleteAccountStateHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A value that is not a LogoutState fails here with a ClassCastException, before any
        // branch runs.
        ProfileViewModel.LogoutState it = (ProfileViewModel.LogoutState) p1;

        if (it instanceof ProfileViewModel.LogoutState.Success) {
            fragment.showDeleteAccountSuccessModal();
        } else if (it instanceof ProfileViewModel.LogoutState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
