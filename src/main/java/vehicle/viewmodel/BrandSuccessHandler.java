/*
 * Maps one brand response to exactly one BrandState on the holder from getBrandLiveData. invoke
 * checks the code in resource.a.d, then casts resource.b to ArrayList. BrandStateSuccess is posted
 * only for a passing code with a non-null list. Any other case posts BrandStateError with an
 * IllegalStateException.
 */
package vehicle.viewmodel;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;

public final class BrandSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaVehicleViewModel viewModel;

    public BrandSuccessHandler(BriteTiaVehicleViewModel briteTiaVehicleViewModel) {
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
                // last is 400 since IntRange is inclusive. Code 200 with a body passes and code
                // 404 fails.
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = resource.a.d;
                isSuccessful = 200 <= code && code <= last;
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            // A 204 with no body gives null here, so the Error branch below runs instead of
            // Success.
            ArrayList arrayList = (ArrayList) resource.b;
            if (arrayList != null) {
                this.viewModel.getBrandLiveData().i(new BriteTiaVehicleViewModel.BrandState.BrandStateSuccess(arrayList));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.viewModel.getBrandLiveData().i(new BriteTiaVehicleViewModel.BrandState.BrandStateError(new IllegalStateException("fetchBriteTiaVehicleBrand is failed.")));
            }
        } else {
            this.viewModel.getBrandLiveData().i(new BriteTiaVehicleViewModel.BrandState.BrandStateError(new IllegalStateException("fetchBriteTiaVehicleBrand is failed.")));
        }
        return Unit.INSTANCE;
    }
}
