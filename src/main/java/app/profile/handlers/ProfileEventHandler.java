package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import app.member.ProfileViewModel;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProfileEventHandler extends i_2 implements Function1<ProfileViewModel.PictureState, Unit> {

    public final UserProfileFragment fragment;

    public ProfileEventHandler(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ProfileViewModel.PictureState event) {
        // Success shows the dialog only while a picture change is pending, failure deletes the
        // temp file, and any other event is ignored.
        if (event instanceof ProfileViewModel.PictureState.Success) {
            if (fragment.pictureChanged) {
                fragment.showSuccessDialog();
            }
        } else if (event instanceof ProfileViewModel.PictureState.Failure) {
            fragment.deleteTempFile();
        }

        return Unit.INSTANCE;
    }

}
