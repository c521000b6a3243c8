/*
 * Error callback that casts its argument to Throwable and passes ProvinceState.Failure with it to
 * the province live data's k method.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportProvinceFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getProvinceLiveData().k(new ProfileViewModel.ProvinceState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportProvinceFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
