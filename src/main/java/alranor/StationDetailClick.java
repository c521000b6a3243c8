/*
 * On click, opens the station-detail modal for the station that the order-detail fragment has
 * stored.
 */
package alranor;

import android.view.View;

import com.dratelix.data.model.StationResponse;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationDetailClick extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public StationDetailClick(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        StationResponse stationResponse = this.fragment.station;
        // If no station is stored on the fragment, the click does nothing.
        // StationDetailStateObserver sets that field when a station result succeeds, and after
        // that the stored response fills the modal.
        if (stationResponse != null) {
            TaldeTecOrderDetailFragment._access$fillStationDetailModal(this.fragment, stationResponse);
        }
        return Unit.INSTANCE;
    }
}
