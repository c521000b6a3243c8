/*
 * Publishes a CheckStationSuccess on the view model's status stream when checkStation.a() is true
 * and the body in checkStation.b is present. Every other case goes to
 * handleCheckStationError(null), which emits a generic error.
 */
package app.transaction2;

import com.dratelix.data.model.CheckStationResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CheckStationResponseHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;

    public CheckStationResponseHandler(TransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        y_2 checkStation = (y_2) object;
        if (checkStation.a()) {
            CheckStationResponse data = (CheckStationResponse) checkStation.b;
            Unit result;
            if (data != null) {
                this.viewModel.getStatusSubject().onNext(new TransactionViewModel.CheckStationState.CheckStationSuccess(data));
                result = Unit.INSTANCE;
            } else {
                // result stays null only when the body is missing, and that routes to the error
                // call below.
                result = null;
            }
            if (result == null) {
                this.viewModel.handleCheckStationError(null);
            }
        } else {
            // Passing null makes handleCheckStationError substitute its own IllegalStateException.
            this.viewModel.handleCheckStationError(null);
        }
        return Unit.INSTANCE;
    }
}
