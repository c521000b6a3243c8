/*
 * Forwards a click on a view to a station list listener as a call request for the nearest station
 * captured at construction; the clicked view itself is only checked for null.
 */
package station.ui;

import android.view.View;

import com.dratelix.data.model.NearestStationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.station2.NearestStationAdapter;

public final class NearestStationClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final NearestStationAdapter.StationListListener listener;
    public final NearestStationResponse station;

    public NearestStationClickListener(NearestStationAdapter.StationListListener stationListListener, NearestStationResponse nearestStationResponse) {
        super(1);
        this.listener = stationListListener;
        this.station = nearestStationResponse;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The station passed on is the one bound when this listener was built, not one read from
        // the clicked view.
        this.listener.onCallClick(this.station);
        return Unit.INSTANCE;
    }
}
