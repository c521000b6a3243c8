/*
 * Error callback that casts its argument to Throwable and publishes ResetState.Failure with it on
 * the reset-state subject, where PublishVerifyResult posts its outcomes.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportResetError extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getResetStateSubject().onNext(new ProfileViewModel.ResetState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportResetError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
