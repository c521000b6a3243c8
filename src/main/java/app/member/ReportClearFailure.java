/*
 * Error callback that casts its argument to Throwable, clears the auth manager anyway, then
 * publishes ClearState.Failure with that throwable on the reset subject.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportClearFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // As in PublishClearSuccess, the clear runs before publishing, so both outcomes leave the
        // auth manager cleared.
        viewModel.authManager.clear();
        viewModel.getResetSubject().onNext(new ProfileViewModel.ClearState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportClearFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
