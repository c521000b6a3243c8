/*
 * Error callback that casts its argument to Throwable and publishes LogoutState.Failure with it on
 * the logout subject. Unlike VerifyAndPublish's success path, it does not clear the auth manager.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportLogoutError extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getLogoutSubject().onNext(new ProfileViewModel.LogoutState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportLogoutError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
