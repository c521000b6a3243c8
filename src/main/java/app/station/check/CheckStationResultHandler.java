/*
 * Turns a y_2 station-check result into a view-model state. When a() is true and the field b holds
 * a CheckStationResponse, a CheckStationSuccess carrying it is passed to i on the view model's
 * state. Otherwise a CheckStationError is passed instead, built from an IllegalStateException with
 * a fixed message.
 */
package app.station.check;

import com.dratelix.data.model.CheckStationResponse;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.CheckStationViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CheckStationResultHandler extends Lambda implements Function1 {
    public final CheckStationViewModel viewModel;

    public CheckStationResultHandler(CheckStationViewModel checkStationViewModel) {
        super(1);
        this.viewModel = checkStationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        CheckStationResponse checkStationResponse;
        y_2 response = (y_2) o;
        Intrinsics.checkNotNullParameter(response, "checkStation");
        if (response.a()) {
            checkStationResponse = (CheckStationResponse) response.b;
            // A true a() with a null b still counts as a failure and gets the same error message
            // as a false a(), so a receiver cannot tell the two cases apart.
            if (checkStationResponse != null) {
                this.viewModel.getState().i(new CheckStationViewModel.CheckStationState.CheckStationSuccess(checkStationResponse));
            } else {
                this.viewModel.getState().i(new CheckStationViewModel.CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
            }
        } else {
            this.viewModel.getState().i(new CheckStationViewModel.CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
        }
        return Unit.INSTANCE;
    }
}
