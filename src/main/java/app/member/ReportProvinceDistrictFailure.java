/*
 * Error callback that casts its argument to Throwable and passes ProvinceDistrictState.Failure
 * with it to the province-and-district live data's k method, so observers of that data get the
 * error.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportProvinceDistrictFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getProvinceAndDistrictLiveData().k(new ProfileViewModel.ProvinceDistrictState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportProvinceDistrictFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
