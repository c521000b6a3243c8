package app.member;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import kotlin.Unit;

public final class ReportLogoutError extends i_2 implements Function1 {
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
