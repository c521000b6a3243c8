/*
 * Success callback for the static content request. It first decides from the HTTP status and the
 * body whether the response is usable. It then posts the first StaticContentResponse of the list
 * as StaticContentStateSuccess, or calls postStaticContentError with a null cause.
 */
package app.briletec;

import com.dratelix.data.model.StaticContentResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.retrofit.Response;

public final class StaticContentSuccessHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public StaticContentSuccessHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Response resource = (Response) obj;
        Intrinsics.checkNotNullParameter(resource, "content");
        // Success means a 204, or a body with a status code in 200..400
        boolean bodyInRange = true;
        boolean success = resource.raw().code() == 204;
        if (!success) {
            if (resource.body() != null) {
                // IntRange(200, 400).getLast() is 400, and both ends are inclusive: 200 or 400
                // with a body pass, while 199 or 401 fail.
                int last = new IntRange(200, 400).getLast();
                int code = resource.raw().code();
                if (!(200 <= code && code <= last)) {
                    bodyInRange = false;
                }
            } else {
                bodyInRange = false;
            }
            success = bodyInRange;
        }
        if (!success) {
            this.viewModel.postStaticContentError(null);
        } else {
            ArrayList arrayList = (ArrayList) resource.body();
            // A 204 passes the status check even with no body, so this null check is what sends a
            // bodiless 204 to the error path.
            if (arrayList != null) {
                // Only the first element of the list is posted, and any further elements are
                // dropped.
                this.viewModel.getStaticContentState().i(new BrileTecViewModel.StaticContentState.StaticContentStateSuccess((StaticContentResponse) arrayList.get(0)));
            } else {
                this.viewModel.postStaticContentError(null);
            }
        }
        return Unit.INSTANCE;
    }
}
