/*
 * Reacts to the result of saving the profile from the update fragment. On Success it sets the
 * fragment's profileUpdated flag and shows a success dialog. Failure and any other state change
 * nothing.
 */
package app.profile.handlers;

import com.norsavio.R;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import app.imageloading.StringResources;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

/**
 * Handler for profile update state
 */
public final class ProfileUpdateStateHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public ProfileUpdateStateHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.MemberUpdateState it = (ProfileViewModel.MemberUpdateState) p1;

        if (it instanceof ProfileViewModel.MemberUpdateState.Success) {
            // The flag is set before the dialog is shown, so it is already true while the dialog
            // is open.
            fragment.profileUpdated = true;
            // The message comes from the returned member when there is one and it has a message.
            // For a null member or a null message, the label_profileupdate_success_text string is
            // used instead, so the dialog never gets null.
            String message = ((ProfileViewModel.MemberUpdateState.Success) it).member != null
                    ? ((ProfileViewModel.MemberUpdateState.Success) it).member.getMessage()
                    : null;
            if (message == null) message = StringResources.getString(R.string.label_profileupdate_success_text);
            fragment.showSuccessDialog(message);
        } else if (it instanceof ProfileViewModel.MemberUpdateState.Failure) {
            // failures need no handling here
        }

        return Unit.INSTANCE;
    }
}
