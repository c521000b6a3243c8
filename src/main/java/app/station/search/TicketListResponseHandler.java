/*
 * Turns a Resource from the ticket list call into a TicketListState on the view model's holder. An
 * accepted response with a body becomes a SuccessState. Every other outcome becomes an ErrorState
 * with the same fixed message. Accepted results are passed through i, and rejected ones through k.
 */
package app.station.search;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.retrofit.Resource;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class TicketListResponseHandler extends Lambda implements Function1 {
    public final CallTrackerViewModel viewModel;

    public TicketListResponseHandler(CallTrackerViewModel callTrackerViewModel) {
        super(1);
        this.viewModel = callTrackerViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        // Throws NullPointerException naming "ticketList" when given null.
        Intrinsics.checkNotNull(resource, "ticketList");
        int i = resource.rawResponse.code;
        boolean z = false;
        // 204 counts as success; otherwise a body and a status within 200..400 are required
        if (i != 204) {
            if (resource.body != null) {
                // getLast of 200..400 is 400, so the bound is inclusive: a 400 with a body is
                // accepted, while a 401 is rejected.
                int last = new IntRange(200, 400).getLast();
                int code = resource.rawResponse.code;
                if (200 <= code && code <= last) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        // For example, code 200 with a list body gives SuccessState, and code 500 gives
        // ErrorState.
        if (z) {
            t_2<CallTrackerViewModel.TicketListState> ticketList = this.viewModel.getTicketList();
            // Unchecked cast; the element types of the body are not verified.
            ArrayList body = (ArrayList) resource.body;
            // The body is null only on a 204, which sets an ErrorState instead of a SuccessState.
            ticketList.i(body != null ? new CallTrackerViewModel.TicketListState.SuccessState(body) : new CallTrackerViewModel.TicketListState.ErrorState(new IllegalStateException("Contact Categories is failed.")));
        } else {
            this.viewModel.getTicketList().k(new CallTrackerViewModel.TicketListState.ErrorState(new IllegalStateException("Contact Categories is failed.")));
        }
        return Unit.INSTANCE;
    }
}
