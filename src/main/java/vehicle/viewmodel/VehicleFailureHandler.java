/*
 * Reports a failed vehicle request. The Throwable is wrapped in VehicleStateError and passed to i
 * on the holder from getVehicleLiveData. invoke returns Unit.INSTANCE, as a Kotlin Function1
 * returning Unit requires.
 */
package vehicle.viewmodel;

import kotlin.Unit;

public final class VehicleFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public VehicleFailureHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
        super(1);
        this.viewModel = briteTiaVehicleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getVehicleLiveData().i(new BriteTiaVehicleViewModel.VehicleState.VehicleStateError(throwable));
        return Unit.INSTANCE;
    }
}
