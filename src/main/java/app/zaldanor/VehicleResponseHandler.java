/*
 * Handles the vehicle state from the view model. A successful load stores the vehicle on the
 * fragment, fills the form, and only then starts the brand request. So brands are requested once
 * per successful vehicle response, and their results go to handlers bound to the view model.
 */
package app.zaldanor;

import com.dratelix.data.model.BriteTiaVehicleResponse;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import vehicle.viewmodel.BriteTiaVehicleViewModel;
import vehicle.viewmodel.BrandFailureHandler;
import vehicle.viewmodel.BrandSuccessHandler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleResponseHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public VehicleResponseHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BriteTiaVehicleViewModel.VehicleState vehicleState = (BriteTiaVehicleViewModel.VehicleState) obj;
        if (vehicleState instanceof BriteTiaVehicleViewModel.VehicleState.VehicleStateSuccess) {
            BriteTiaVehicleResponse briteTiaVehicleResponse = ((BriteTiaVehicleViewModel.VehicleState.VehicleStateSuccess) vehicleState).vehicleResponse;
            // A success state with a null response skips the form fill and the brand request.
            if (briteTiaVehicleResponse != null) {
                BriteTiaVehicleFragment briteTiaVehicleFragment = fragment;
                // The response is kept on the fragment before the form is filled, so later code on
                // that fragment can read it.
                briteTiaVehicleFragment.vehicleResponse = briteTiaVehicleResponse;
                briteTiaVehicleFragment.fillVehicleDetails(briteTiaVehicleResponse);
                BriteTiaVehicleViewModel viewModel = briteTiaVehicleFragment.getViewModel();
                // The brand request comes from requestMapper and is prepared on the io scheduler.
                vv.i_2 observable = viewModel.requestMapper.execute();
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                // BrandFailureHandler and BrandSuccessHandler receive the view model, and the
                // subscription is tied to the view model's compositeDisposable.
                androidx.navigation.c_2.q(kw.a_2.b(viewModel.prepareRequest(observable, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new BrandFailureHandler(viewModel), new BrandSuccessHandler(viewModel)),
                        viewModel.compositeDisposable);
            }
        } else {
            // Error states, and any other states, cause no visible change.
            boolean isError = vehicleState instanceof BriteTiaVehicleViewModel.VehicleState.VehicleStateError;
        }
        return Unit.INSTANCE;
    }
}
