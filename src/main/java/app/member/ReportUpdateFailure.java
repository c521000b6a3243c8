package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportUpdateFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The error reaches the update subject as Failure, the same subject HandleBriteTiaResponse
        // publishes success to.
        Throwable th = (Throwable) obj;
        viewModel.getUpdateSubject().onNext(new ProfileViewModel.UpdateState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportUpdateFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
