/*
 * Maps a y_2 result onto the logout subject. When a() returns true it clears the auth manager and
 * publishes LogoutState.Success; otherwise it publishes LogoutState.Failure with no throwable.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class VerifyAndPublish extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        if (((y_2) obj).a()) {
            viewModel.authManager.clear();
            viewModel.getLogoutSubject().onNext(ProfileViewModel.LogoutState.Success.INSTANCE);
        } else {
            // The auth manager is left as it was when a() is false.
            viewModel.getLogoutSubject().onNext(new ProfileViewModel.LogoutState.Failure(null));
        }
        return Unit.INSTANCE;
    }

    public VerifyAndPublish(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
