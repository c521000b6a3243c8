/*
 * Handles a failed stock-list request by posting a StockListState.ErrorState that wraps the
 * throwable to the view model's stock-list holder.
 */
package app.station4;

import androidx.lifecycle.t_2;

import app.station4.StationDetailViewModel.StockListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StockListErrorHandler extends Lambda implements Function1 {
    public final StationDetailViewModel viewModel;

    public StockListErrorHandler(StationDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable error = (Throwable) throwable;
        // A null throwable throws here before anything is posted.
        Intrinsics.checkNotNullParameter(error, "it");
        t_2<StockListState> liveData = viewModel.getStationDetailLiveData();
        liveData.i(new StockListState.ErrorState(error));
        return Unit.INSTANCE;
    }
}
