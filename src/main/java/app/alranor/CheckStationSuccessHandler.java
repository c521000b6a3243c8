/*
 * Success callback for a check-station result. When resource.a() is true and resource.b is
 * non-null, it sends CheckStationSuccess with that body to the check-station stream through i.
 * Every other case calls onCheckStationError(null), which sends the fixed Check station is failed.
 * error through i.
 */
package app.alranor;

import com.dratelix.data.model.CheckStationResponse;

public final class CheckStationSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecViewModel viewModel;

    public CheckStationSuccessHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // A value other than qz.y_2 fails this cast, and null fails the check naming checkStation.
        qz.y_2 resource = (qz.y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "checkStation");
        if (resource.a()) {
            CheckStationResponse checkStationResponse = (CheckStationResponse) resource.b;
            if (checkStationResponse != null) {
                this.viewModel.getCheckStationLiveData().i(new TaldeTecViewModel.CheckStationState.CheckStationSuccess(checkStationResponse));
            } else {
                this.viewModel.onCheckStationError(null);
            }
        } else {
            this.viewModel.onCheckStationError(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
