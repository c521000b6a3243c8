/*
 * Turns one reply from the by-id request into a GalnoLixViewModel state. invoke casts its argument
 * to y_2 and hands it to onResponse. onResponse checks the int at response.a.d and the value at
 * response.b, then passes either a ByIdSuccess or an Error to getStateLiveData().k. invoke returns
 * Unit.INSTANCE either way.
 */
package app.galnolix;

import com.dratelix.data.model.GalnoLixByIdResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class ByIdResponseHandler extends Lambda implements Function1 {

    public final GalnoLixViewModel viewModel;

    public ByIdResponseHandler(GalnoLixViewModel galnoLixViewModel) {
        super(1);
        this.viewModel = galnoLixViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        onResponse((y_2) o);
        return Unit.INSTANCE;
    }

    public final void onResponse(y_2 response) {
        boolean success;
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.a.d;
        boolean failed = true;
        // 204 counts as success; otherwise a body is needed and the status must lie in 200..400
        if (code != 204) {
            if (response.b != null) {
                IntRange range = new IntRange(200, 400);
                int status = response.a.d;
                // The upper bound is inclusive, so 200, 399 and 400 pass. A 404 with a non-null
                // response.b keeps failed true and ends in Error.
                if (200 <= status && status <= range.getLast()) {
                    failed = false;
                }
            }
            success = !failed;
        } else {
            success = true;
        }
        if (success) {
            GalnoLixByIdResponse galnoLixByIdResponse = (GalnoLixByIdResponse) response.b;
            // This is null here only when the code was 204 and response.b was null. In that case
            // no state is passed on at all.
            if (galnoLixByIdResponse != null) {
                this.viewModel.getStateLiveData().k(new GalnoLixViewModel.State.ByIdSuccess(galnoLixByIdResponse));
                return;
            }
            return;
        }
        this.viewModel.getStateLiveData().k(new GalnoLixViewModel.State.Error(new IllegalStateException("Could not getGalnoLix @GalnoLixViewModel:getGalnoLix")));
    }
}
