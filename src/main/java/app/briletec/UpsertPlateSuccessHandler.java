/*
 * Success callback for the plate upsert that applies the same status rule as
 * TorriZoSuccessHandler. It posts, through k on the upsert state, either UpsertStateSuccess
 * holding the okhttp3 ResponseBody or an UpsertStateError with an IllegalStateException.
 */
package app.briletec;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.retrofit.Response;

public final class UpsertPlateSuccessHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public UpsertPlateSuccessHandler(BrileTecViewModel viewModel) {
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
                // Worked cases: 204 passes even with no body, and 201 or 400 with a body pass. A
                // 500 with a body fails, and so does a 200 without one.
                success = 200 <= code && code <= last;
            }
        }
        if (success) {
            // A 204 can reach here with a null body, so UpsertStateSuccess may hold null.
            this.viewModel.getUpsertState().k(new BrileTecViewModel.UpsertState.UpsertStateSuccess((okhttp3.ResponseBody) resource.body()));
        } else {
            this.viewModel.getUpsertState().k(new BrileTecViewModel.UpsertState.UpsertStateError(new IllegalStateException("upsertPlate is failed.")));
        }
        return Unit.INSTANCE;
    }
}
