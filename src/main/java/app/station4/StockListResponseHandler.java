/*
 * Turns a stock-list response into a state on the view model's stock-list holder and updates the
 * static stock cache along the way. The success check is the same one used for station details:
 * 204 passes, and otherwise the response needs a body and a code from 200 to 399.
 */
package app.station4;

import androidx.lifecycle.t_2;

import app.taldetec.stock.TaldeTecStockCache;
import app.retrofit.Resource;
import app.station4.StationDetailViewModel.StockListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class StockListResponseHandler extends Lambda implements Function1 {
    public final StationDetailViewModel viewModel;

    public StockListResponseHandler(StationDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object resource) {
        Resource it = (Resource) resource;
        Intrinsics.checkNotNullParameter(it, "list");
        int statusCode = it.rawResponse.code;
        // 204 counts as success; otherwise a body and a code between 200 and 400 are needed
        boolean isSuccess = statusCode == 204
                || (it.body != null && 200 <= it.rawResponse.code && it.rawResponse.code < new IntRange(200, 400).getLast());
        if (isSuccess) {
            ArrayList arrayList = (ArrayList) it.body;
            if (arrayList != null) {
                // Appends to what is already cached instead of replacing it, so repeated
                // successful calls accumulate entries until the cache is cleared.
                TaldeTecStockCache.stockLists.addAll(arrayList);
            } else {
                TaldeTecStockCache.stockLists.clear();
            }
            t_2<StockListState> liveData = viewModel.getStationDetailLiveData();
            ArrayList arrayList2 = (ArrayList) it.body;
            // A successful response without a body, such as a 204, clears the cache and posts an
            // ErrorState.
            liveData.i(arrayList2 != null ? new StockListState.SuccessState(arrayList2) : new StockListState.ErrorState(
                    new IllegalStateException("TaldeTecStockListViewModel getStockList is failed.")));
        } else {
            // A failed check leaves the cache as it was and only posts the error state.
            t_2<StockListState> liveData = viewModel.getStationDetailLiveData();
            liveData.i(new StockListState.ErrorState(
                    new IllegalStateException("TaldeTecStockListViewModel getStockList is failed.")));
        }
        return Unit.INSTANCE;
    }
}
