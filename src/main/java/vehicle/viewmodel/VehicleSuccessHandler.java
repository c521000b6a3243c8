/*
 * Turns one vehicle response into exactly one VehicleState on the holder from getVehicleLiveData.
 * invoke judges the code in resource.a.d first, then casts resource.b to BriteTiaVehicleResponse.
 * VehicleStateSuccess follows only a passing code with a body present. A failing code and a
 * missing body both post VehicleStateError with the same IllegalStateException message, so
 * observers can't tell those two apart.
 */
package vehicle.viewmodel;

import com.dratelix.data.model.BriteTiaVehicleResponse;

import app.retrofit.y_2;

import kotlin.Unit;

/**
 * Maps a vehicle response to one VehicleState; a Success always carries a non-null
 * BriteTiaVehicleResponse.
 */
public final class VehicleSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public VehicleSuccessHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
        super(1);
        this.viewModel = briteTiaVehicleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isSuccessful;
        Unit unit;
        y_2 resource = (y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; otherwise a body and a code within 200..400 are needed
        if (resource.a.d != 204) {
            isSuccessful = false;
            if (resource.b != null) {
                // IntRange(200, 400) is inclusive, making last 400. Code 200 with a body passes
                // and code 500 fails.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // A 204 can arrive with no body, and then this is null.
            BriteTiaVehicleResponse briteTiaVehicleResponse = (BriteTiaVehicleResponse) resource.b;
            if (briteTiaVehicleResponse != null) {
                this.viewModel.getVehicleLiveData().i(new BriteTiaVehicleViewModel.VehicleState.VehicleStateSuccess(briteTiaVehicleResponse));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only after a null body, which turns an accepted code into an Error.
            if (unit == null) {
                this.viewModel.getVehicleLiveData().i(new BriteTiaVehicleViewModel.VehicleState.VehicleStateError(new IllegalStateException("fetchBriteTiaVehicle is failed.")));
            }
        } else {
            this.viewModel.getVehicleLiveData().i(new BriteTiaVehicleViewModel.VehicleState.VehicleStateError(new IllegalStateException("fetchBriteTiaVehicle is failed.")));
        }
        return Unit.INSTANCE;
    }
}
