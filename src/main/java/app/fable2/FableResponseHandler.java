/*
 * Maps one network Resource to a FableMeState and writes it into the view model's state object. A
 * response counts as successful when its status is 204, or when it carries data and its status
 * lies between 200 and 400 inclusive; any failure posts an Error wrapping an
 * IllegalStateException.
 */
package app.fable2;

import app.retrofit.Resource;

import auth.AuthManager;

import com.dratelix.data.model.FableStationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class FableResponseHandler extends Lambda implements Function1 {
    public final FableMeViewModel viewModel;

    public FableResponseHandler(FableMeViewModel fableMeViewModel) {
        super(1);
        this.viewModel = fableMeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource response = (Resource) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        Unit unit = null;
        boolean successful = false;
        // 204 is accepted before the data check, so a bodiless 204 passes here but then reaches
        // the Error branch below because its data is null.
        if (response.rawResponse.code == 204) {
            successful = true;
        } else {
            if (response.data != null) {
                // The range's last value is 400, so for example code 302 with data succeeds while
                // 404 does not.
                int last = new IntRange(200, 400).getLast();
                int code = response.rawResponse.code;
                if (200 <= code && code <= last) {
                    successful = true;
                }
            }
        }
        if (!successful) {
            this.viewModel.getState().i(new FableMeViewModel.FableMeState.Error(new IllegalStateException("fetchFableMe is failed.")));
        } else {
            FableStationResponse fableStationResponse = (FableStationResponse) response.data;
            if (fableStationResponse != null) {
                FableMeViewModel fableMeViewModel = this.viewModel;
                AuthManager.Companion companion = AuthManager.Companion;
                AuthManager.Companion companion2 = AuthManager.Companion;
                fableMeViewModel.getState().i(new FableMeViewModel.FableMeState.Success(fableStationResponse));
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.viewModel.getState().i(new FableMeViewModel.FableMeState.Error(new IllegalStateException("fetchFableMe is failed.")));
            }
        }
        return Unit.INSTANCE;
    }
}
