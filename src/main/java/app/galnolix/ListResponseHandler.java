/*
 * Maps one reply from the list request onto a GalnoLixViewModel state. The decision matches
 * ByIdResponseHandler step for step. Only the success value differs: an ArrayList wrapped in
 * ListSuccess instead of a single item. On failure it uses the same IllegalStateException message
 * as the by-id path, so the text alone does not tell the two apart.
 */
package app.galnolix;

import com.dratelix.data.model.GalnoLixResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class ListResponseHandler extends Lambda implements Function1 {

    public final GalnoLixViewModel viewModel;

    public ListResponseHandler(GalnoLixViewModel galnoLixViewModel) {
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
                // The bounds are inclusive: a status of 400 still counts as success, and 401 does
                // not.
                if (200 <= status && status <= range.getLast()) {
                    failed = false;
                }
            }
            success = !failed;
        } else {
            success = true;
        }
        if (success) {
            // Only the raw ArrayList type is checked at runtime. Elements are not checked until
            // they are read as GalnoLixResponse.
            ArrayList<GalnoLixResponse> list = (ArrayList<GalnoLixResponse>) response.b;
            if (list != null) {
                this.viewModel.getStateLiveData().k(new GalnoLixViewModel.State.ListSuccess(list));
                return;
            }
            // A null list after a success happens only for code 204 with nothing at response.b.
            // The state is then left unchanged.
            return;
        }
        this.viewModel.getStateLiveData().k(new GalnoLixViewModel.State.Error(new IllegalStateException("Could not getGalnoLix @GalnoLixViewModel:getGalnoLix")));
    }
}
