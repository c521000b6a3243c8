package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import app.member.ProfileViewModel;

import gx.i_2;
import fx.l_2;
import tw.n_2;

public final class ProfileEventHandler extends i_2 implements l_2<ProfileViewModel.ProfileEvent, n_2> {

    public final UserProfileFragment fragment;

    public ProfileEventHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public n_2 invoke(ProfileViewModel.ProfileEvent event) {
        // Success shows the dialog only while successDialogEnabled is set, failure deletes the
        // temp file, and any other event is ignored.
        if (event instanceof ProfileViewModel.ProfileEvent.Success) {
            if (fragment.successDialogEnabled) {
                UserProfileFragment._access$showSuccessDialog(fragment);
            }
        } else if (event instanceof ProfileViewModel.ProfileEvent.Failure) {
            fragment.deleteTempFile();
        }

        return n_2.a;
    }

}
