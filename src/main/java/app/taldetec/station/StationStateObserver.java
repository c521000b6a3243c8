/*
 * Observer function for the station check result. It fills the fragment's delivery or come station
 * list and shows a list only for the first result. A Success with a non-null list stores that list
 * by station type. An Error hides the progress bar and the station views.
 */
package app.taldetec.station;

import android.widget.ProgressBar;

import app.imageloading.ViewUtils;

import viewmodel.CheckStationViewModel.StationCheckState;

import com.dratelix.data.model.NearestStationResponse;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class StationStateObserver extends Lambda implements Function1 {
  public final TaldeTecStationSelectFragment fragment;

  public StationStateObserver(TaldeTecStationSelectFragment taldeTecStationSelectFragment) {
    super(1);
    this.fragment = taldeTecStationSelectFragment;
  }

  @Override
  public final Object invoke(Object value) {
    StationCheckState.Result result = (StationCheckState.Result) value;
    if (result instanceof StationCheckState.Result.Success) {
      StationCheckState.Result.Success success = (StationCheckState.Result.Success) result;
      ArrayList<NearestStationResponse> stations = success.stations;
      TaldeTecStationSelectFragment stationFragment = this.fragment;
      if (stations != null) {
        // ordinal 0 holds the delivery stations, ordinal 1 the come stations
        int ordinal = success.stationType.ordinal();
        // An ordinal other than 0 or 1 stores nothing but still reaches the first-time check
        // below.
        if (ordinal != 0) {
          if (ordinal == 1) {
            stationFragment.comeStations = stations;
          }
        } else {
          stationFragment.deliveryStations = stations;
        }
        // The flag is cleared before the list is shown, so only the first list to arrive is shown
        // here and later results only replace the stored fields. For example, a delivery result
        // followed by a come result shows just the delivery list.
        if (stationFragment.isFirstTimeCreation$app_storeRelease()) {
          stationFragment.setFirstTimeCreation$app_storeRelease(false);
          stationFragment.showStations(stations);
        }
      }
    } else if (result instanceof StationCheckState.Result.Error) {
      ProgressBar progressBar = this.fragment.getBinding().pbView;
      Intrinsics.checkNotNullExpressionValue(progressBar, "pbView");
      ViewUtils.hide(progressBar);
      this.fragment.hideStations();
    }
    return Unit.INSTANCE;
  }
}
