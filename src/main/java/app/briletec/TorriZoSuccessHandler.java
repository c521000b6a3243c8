/*
 * Success callback for the plate request that checks the HTTP status and body. When the check
 * passes it posts PlateStateSuccess with the BrileTecUserResponse body; otherwise it posts a
 * PlateStateError with an IllegalStateException. Both go through k on the plate state that
 * BonusErrorHandler also writes.
 */
package app.briletec;

import com.dratelix.data.model.BrileTecUserResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.retrofit.Response;

public final class TorriZoSuccessHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public TorriZoSuccessHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Response resource = (Response) obj;
        Intrinsics.checkNotNullParameter(resource, "plate");
        // Success means a 204, or a body with a status code in 200..400
        boolean success = resource.raw().code() == 204;
        if (!success) {
            if (resource.body() != null) {
                int last = new IntRange(200, 400).getLast();
                int code = resource.raw().code();
                // Worked cases: 204 passes even without a body, and 302 with a body passes. A 404
                // with a body fails, and so does a 200 without one.
                success = 200 <= code && code <= last;
            }
        }
        if (success) {
            // For a 204 the body can be null, so PlateStateSuccess may carry null.
            this.viewModel.getPlateState().k(new BrileTecViewModel.PlateState.PlateStateSuccess((BrileTecUserResponse) resource.body()));
        } else {
            this.viewModel.getPlateState().k(new BrileTecViewModel.PlateState.PlateStateError(new IllegalStateException("UserPlate is failed.")));
        }
        return Unit.INSTANCE;
    }
}
