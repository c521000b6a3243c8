package app.profile.handlers;

import android.content.DialogInterface;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import app.member.ProfileViewModel;

/**
 * Dialog click listener for profile actions
 */
public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int dialogAction; // selects which button behaviour runs
    public final UserProfileFragment fragment;

    public ProfileDialogClickListener(UserProfileFragment fragment, int dialogAction) {
        this.dialogAction = dialogAction;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Action 0 logs out and every other value asks for camera permission with request code
        // 1881, so a new action needs its own case.
        switch (dialogAction) {
            case 0: {
                ProfileViewModel profileViewModel = fragment.profileViewModel;
                // Reading an unset profileViewModel throws instead of skipping the logout.
                if (profileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                }
                // The view model signs out (VerifyAndPublish, ReportLogoutError); the screen closes
                // once the server has answered.
                fragment.proceedLogout(fragment.requireActivity(), true);
                return;
            }
            default:
                fragment.requestCameraPermissions(1881);
                return;
        }
    }
}
