package app.member;

import fx.l_2;
import gx.i_2;
import kotlin.Unit;

public final class ReportLogoutError extends i_2 implements l_2 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The error reaches the logout subject as Failure, with the throwable passed on unchanged.
        Throwable th = (Throwable) obj;
        viewModel.getLogoutSubject().onNext(new ProfileViewModel.LogoutState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportLogoutError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
