/*
 * Reports a failed save-vehicle request. The Throwable is wrapped in SendVehicleStateError and
 * passed to i on the holder from getSendVehicleLiveData. invoke then returns Unit.INSTANCE to meet
 * the Function1 contract.
 */
package vehicle.viewmodel;

import kotlin.Unit;

public final class SendVehicleFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public SendVehicleFailureHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
        super(1);
        this.viewModel = briteTiaVehicleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getSendVehicleLiveData().i(new BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateError(throwable));
        return Unit.INSTANCE;
    }
}
