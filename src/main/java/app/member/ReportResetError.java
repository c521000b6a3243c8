package app.member;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import kotlin.Unit;

public final class ReportResetError extends i_2 implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The error reaches the reset-state subject as Failure, with the throwable passed on
        // unchanged.
        Throwable th = (Throwable) obj;
        viewModel.getResetStateSubject().onNext(new ProfileViewModel.ResetState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportResetError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
