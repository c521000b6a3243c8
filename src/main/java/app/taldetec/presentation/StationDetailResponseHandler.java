/*
 * Maps a station-detail HTTP response onto the order view model's station-detail stream, emitting
 * either one StationDetailSuccess carrying the StationResponse body or one StationDetailError.
 * Both failure paths emit an IllegalStateException with the same message, so subscribers cannot
 * tell a rejected status from a missing body.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.StationResponse;

import kotlin.jvm.functions.Function1;

import app.retrofit.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class StationDetailResponseHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        boolean successful = false;
        // A 204 counts as success; otherwise a body and a status within 200..400 are required.
        if (resource.rawResponse.code != 204) {
            if (resource.body != null) {
                // The range ends at 400, so with a body present a 200 or 301 passes and a 403
                // fails.
                int last = new IntRange(200, 400).getLast();
                int code = resource.rawResponse.code;
                if (200 <= code && code <= last) {
                    successful = true;
                }
            }
        } else {
            successful = true;
        }
        if (successful) {
            // A bodiless 204 passes the status check, so the body can still be null here; that
            // case ends in the error below, not in a success with a null station.
            StationResponse stationResponse = (StationResponse) resource.body;
            Unit unit;
            if (stationResponse != null) {
                this.viewModel.stationDetailStream().onNext(new TaldeTecOrderViewModel.StationDetailResult.StationDetailSuccess(stationResponse));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only when no success was emitted, so exactly one result goes out per
            // response.
            if (unit == null) {
                this.viewModel.stationDetailStream().onNext(new TaldeTecOrderViewModel.StationDetailResult.StationDetailError(new IllegalStateException("FetchStationDetail is failed.")));
            }
        } else {
            this.viewModel.stationDetailStream().onNext(new TaldeTecOrderViewModel.StationDetailResult.StationDetailError(new IllegalStateException("FetchStationDetail is failed.")));
        }
        return Unit.INSTANCE;
    }

    public StationDetailResponseHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.viewModel = taldeTecOrderViewModel;
    }
}
