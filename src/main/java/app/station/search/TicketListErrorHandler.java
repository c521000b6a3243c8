/*
 * Callback that receives a failure Throwable and hands it to the view model's ticket list holder,
 * wrapped in an ErrorState, through k.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TicketListErrorHandler extends Lambda implements Function1 {
    public final CallTrackerViewModel viewModel;

    public TicketListErrorHandler(CallTrackerViewModel callTrackerViewModel) {
        super(1);
        this.viewModel = callTrackerViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // Throws NullPointerException with the name "it" if the callback is given null.
        Intrinsics.checkNotNull(th, "it");
        this.viewModel.getTicketList().k(new CallTrackerViewModel.TicketListState.ErrorState(th));
        return Unit.INSTANCE;
    }
}
