/*
 * Maps a network Resource holding a list of assistance entries onto the view model's state. A
 * qualifying response with a non-null list posts Success. Every other case posts Error with an
 * IllegalStateException carrying a fixed message.
 */
package app.britetia;

import app.retrofit.Resource;

import com.dratelix.data.model.BriteTiaAssistanceResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class ResponseCallback extends Lambda<Unit> implements Function1<Resource<ArrayList<BriteTiaAssistanceResponse>>, Unit> {
    public final BriteTiaAssistanceViewModel viewModel;

    public ResponseCallback(BriteTiaAssistanceViewModel briteTiaAssistanceViewModel) {
        super(1);
        this.viewModel = briteTiaAssistanceViewModel;
    }

    @Override
    public Unit invoke(Resource<ArrayList<BriteTiaAssistanceResponse>> resource) {
        Resource<ArrayList<BriteTiaAssistanceResponse>> resource2 = resource;
        Intrinsics.checkNotNullParameter(resource2, "response");
        boolean z = false;
        // 204 counts as success; otherwise a body and a code in 200..400 are required
        if (resource2.response.code == 204 || (resource2.data != null && new IntRange(200, 400).contains(resource2.response.code))) {
            z = true;
        }
        // The range check is inclusive, so 400 itself passes. Example: code 200 with a list gives
        // Success, while code 401 gives Error whatever the data holds. Code 204 with null data
        // passes the check, but the null list below still ends in Error.
        if (z) {
            ArrayList<BriteTiaAssistanceResponse> arrayList = resource2.data;
            Unit unit;
            if (arrayList != null) {
                this.viewModel.getState().setValue(new BriteTiaAssistanceViewModel.UiState.Success(arrayList));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit stays null only when the list is null, which on this branch can only be a 204
            // without a body.
            if (unit == null) {
                this.viewModel.getState().setValue(new BriteTiaAssistanceViewModel.UiState.Error(new IllegalStateException("fetchBriteTiaAssistance is failed.")));
            }
        } else {
            this.viewModel.getState().setValue(new BriteTiaAssistanceViewModel.UiState.Error(new IllegalStateException("fetchBriteTiaAssistance is failed.")));
        }
        return Unit.INSTANCE;
    }
}
