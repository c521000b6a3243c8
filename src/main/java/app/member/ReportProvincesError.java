/*
 * Error callback that casts its argument to Throwable and publishes ProvincesState.Failure with it
 * on the view model's provinces subject, so its subscribers receive the error.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportProvincesError extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getProvincesSubject().onNext(new ProfileViewModel.ProvincesState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportProvincesError(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
