/*
 * Turns a station-detail response into a state on the view model's station subject. A usable body
 * gives a SuccessState, and any other outcome gives an ErrorState.
 */
package app.station4;

import app.retrofit.Resource;
import app.station4.StationDetailViewModel.StationDetailState;

import com.dratelix.data.model.StationResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import reactive.StateSubject;

import kotlin.Unit;

public final class StationDetailResponseHandler extends Lambda implements Function1 {
    public final StationDetailViewModel viewModel;

    public StationDetailResponseHandler(StationDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resource) {
        Resource it = (Resource) resource;
        // Even when the code passes the success check, the body decides the state. For example,
        // 200 with a body gives SuccessState, while 204 without a body or 404 gives ErrorState
        // with the same message.
        Intrinsics.checkNotNullParameter(it, "response");
        // 204 counts as success; otherwise a body and a code between 200 and 400 are needed
        boolean isSuccess = it.rawResponse.code == 204
                || (it.body != null && 200 <= it.rawResponse.code && it.rawResponse.code < new IntRange(200, 400).getLast());
        // Code 400 with a body does not count as success, since the range's last value, 400, is
        // excluded.
        if (isSuccess) {
            StationResponse body = (StationResponse) it.body;
            Unit unit = null;
            if (body != null) {
                StateSubject<StationDetailState> subject = viewModel.getStockStateSubject();
                subject.onNext(new StationDetailState.SuccessState(body));
                unit = Unit.INSTANCE;
            }
            // unit stays null only when the body was null, which covers a 204 with no content.
            if (unit == null) {
                StateSubject<StationDetailState> subject2 = viewModel.getStockStateSubject();
                subject2.onNext(new StationDetailState.ErrorState(new IllegalStateException("FetchStationDetail is failed.")));
            }
        } else {
            StateSubject<StationDetailState> subject3 = viewModel.getStockStateSubject();
            subject3.onNext(new StationDetailState.ErrorState(new IllegalStateException("FetchStationDetail is failed.")));
        }
        return Unit.INSTANCE;
    }
}
