/*
 * Maps one save-vehicle response to one SendVehicleState on the holder from
 * getSendVehicleLiveData. When the code check passes, it posts SendVehicleStateSuccess with the
 * body cast to ResponseBody. Otherwise it posts SendVehicleStateError with an
 * IllegalStateException. Unlike the fetch handlers, it has no separate branch for a null body.
 */
package vehicle.viewmodel;

import okhttp3.ResponseBody;

import app.retrofit.y_2;

import kotlin.Unit;

public final class SendVehicleSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public SendVehicleSuccessHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
        super(1);
        this.viewModel = briteTiaVehicleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isSuccessful;
        y_2 resource = (y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; otherwise a body and a code within 200..400 are needed
        if (resource.a.d != 204) {
            isSuccessful = false;
            if (resource.b != null) {
                // last is 400 because the range is inclusive. A 204 skips this check and succeeds,
                // so if resource.b is null then, the Success wraps null.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            this.viewModel.getSendVehicleLiveData().i(new BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateSuccess((ResponseBody) resource.b));
        } else {
            this.viewModel.getSendVehicleLiveData().i(new BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateError(new IllegalStateException("sendBriteTiaVehicle is failed.")));
        }
        return Unit.INSTANCE;
    }
}
