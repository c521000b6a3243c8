/*
 * Function that classifies a ticket response by status code and body, then posts either a success
 * or an error ticket state through i on the view model's ticket holder, returning Unit.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.Resource;
import kotlin.ranges.IntRange;

public final class TicketResponseHandler extends Lambda implements Function1 {
    public final StationSearchViewModel viewModel;

    public TicketResponseHandler(StationSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ticket) {
        Resource response = (Resource) ticket;
        Intrinsics.checkNotNull(response, "ticket");
        boolean isSuccessful = false;
        // 204 counts as success; otherwise a body is needed and the status must lie in the range.
        if (response.raw.code == 204) {
            isSuccessful = true;
        } else if (response.body != null) {
            // getLast of the range 200..400 is 400, so a response with a body is successful for
            // any code from 200 to 400 inclusive. For example, 201 with a body succeeds, 404
            // fails, and 200 without a body fails.
            int last = new IntRange(200, 400).getLast();
            int code = response.raw.code;
            if (200 <= code && code <= last) {
                isSuccessful = true;
            }
        }
        // A failed ticket response publishes an error state with no throwable.
        if (isSuccessful) {
            this.viewModel.getTicketLiveData().i(new StationSearchViewModel.TicketState.TicketSuccessState());
        } else {
            this.viewModel.getTicketLiveData().i(new StationSearchViewModel.TicketState.TicketErrorState());
        }
        return Unit.INSTANCE;
    }
}
