/*
 * Shows the distance to a station on the detail screen when location information arrives: a
 * LocationInfoSuccess with non-null information reveals the flag and distance views and fills the
 * distance text.
 */
package app.maps.listeners;

import android.widget.TextView;

import app.station.StationViewModel;

import com.dratelix.data.model.LocationInformationResponse;
import com.dratelix.data.model.TextValuePairResponse;
import com.norsavio.databinding.FragmentStationDetailBinding;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationDetailInfoHandler extends Lambda implements Function1 {
    public final StationDetailFragment fragment;

    public StationDetailInfoHandler(StationDetailFragment stationDetailFragment) {
        super(1);
        this.fragment = stationDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StationViewModel.LocationInfoState locationInfoState = (StationViewModel.LocationInfoState) obj;
        if (locationInfoState instanceof StationViewModel.LocationInfoState.LocationInfoSuccess) {
            LocationInformationResponse locationInformationResponse = ((StationViewModel.LocationInfoState.LocationInfoSuccess) locationInfoState).locationInformation;
            // A null locationInformation, an error or any other state leaves both views with
            // whatever visibility the layout or an earlier call gave them.
            if (locationInformationResponse != null) {
                StationDetailFragment stationDetailFragment = this.fragment;
                FragmentStationDetailBinding binding = stationDetailFragment.getBinding();
                // 0 is View.VISIBLE; the views are shown even when no distance is present, in
                // which case the distance text is set to null and appears empty.
                binding.flagText.setVisibility(0);
                binding.distanceInfo.setVisibility(0);
                TextView textView = binding.distanceInfo;
                TextValuePairResponse distance = locationInformationResponse.getDistance();
                textView.setText(distance != null ? distance.getText() : null);
            }
        }
        return Unit.INSTANCE;
    }
}
