/*
 * Reports a failed vehicle-brand request. The Throwable is wrapped in BrandStateError and passed
 * to i on the holder from getBrandLiveData. invoke returns Unit.INSTANCE, as a Kotlin Function1
 * returning Unit must.
 */
package vehicle.viewmodel;

import kotlin.Unit;

public final class BrandFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public BrandFailureHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
        super(1);
        this.viewModel = briteTiaVehicleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getBrandLiveData().i(new BriteTiaVehicleViewModel.BrandState.BrandStateError(throwable));
        return Unit.INSTANCE;
    }
}
