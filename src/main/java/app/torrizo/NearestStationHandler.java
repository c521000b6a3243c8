/*
 * Fills the BrileTec screen's station fields from the view model's nearest-station state. On
 * success it stores the station's branch as the address, along with its code and area, and shows
 * the station name in the station text view. An error or any other state changes nothing. Each
 * field is read through a fresh lookup that tolerates a null response or station.
 */
package app.torrizo;

import android.widget.TextView;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import app.briletec.BrileTecViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearestStationHandler extends Lambda implements Function1 {
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BrileTecViewModel.NearestStationState nearestStationState = (BrileTecViewModel.NearestStationState) obj;
        if (nearestStationState instanceof BrileTecViewModel.NearestStationState.NearestStationStateSuccess) {
            NearestStationResponse nearestStationResponse = ((BrileTecViewModel.NearestStationState.NearestStationStateSuccess) nearestStationState).station;
            BrileTecFragment brileTecFragment = this.fragment;
            // stationName stays null when the response or its station is missing, and setText then
            // clears the station text view.
            String stationName = null;
            StationResponse station = nearestStationResponse == null ? null : nearestStationResponse.getStation();
            // The address is empty when there is no station or branch. String.valueOf turns a
            // missing code or area into the text "null", so those fields are never null after a success.
            Object branch = station == null ? null : station.getBranch();
            // An empty address is what EarnPointsClickHandler treats as no station. For example, a
            // success whose station has no branch makes the next earn-points click open station
            // selection.
            brileTecFragment.stationAddress = branch == null ? "" : String.valueOf(branch);
            StationResponse station2 = nearestStationResponse == null ? null : nearestStationResponse.getStation();
            brileTecFragment.stationCode = String.valueOf(station2 == null ? null : station2.getStationCode());
            StationResponse station3 = nearestStationResponse == null ? null : nearestStationResponse.getStation();
            brileTecFragment.stationArea = String.valueOf(station3 == null ? null : station3.getStationArea());
            TextView textView = this.fragment.getBinding().stationText;
            if (nearestStationResponse != null) {
                StationResponse station4 = nearestStationResponse.getStation();
                stationName = station4 != null ? station4.getName() : null;
            }
            // The name shown may come from a different lookup than the stored address, but both
            // come from the same response.
            textView.setText(stationName);
        } else {
            boolean isError = nearestStationState instanceof BrileTecViewModel.NearestStationState.NearestStationStateError;
        }
        return Unit.INSTANCE;
    }

    public NearestStationHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
