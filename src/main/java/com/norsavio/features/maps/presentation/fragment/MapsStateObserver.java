/*
 * Shows a single station, delivered as a station state, on the map of a MapsFragment. On success
 * with a station and a map controller, that station becomes the only entry of the view model's
 * nearest lists. Both region bounds then collapse to its coordinates, and the map is cleared and
 * redrawn with that one marker selected. An error state shows the no-results view.
 */
package com.norsavio.features.maps.presentation.fragment;

import app.geo.StationPageType;
import app.maps2.MapsController;
import app.station.StationViewModel;

import com.dratelix.data.model.Location;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class MapsStateObserver extends Lambda implements Function1 {
    public final MapsFragment fragment;

    public MapsStateObserver(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StationViewModel.StationState stationState = (StationViewModel.StationState) obj;
        if (stationState instanceof StationViewModel.StationState.StationSuccess) {
            ArrayList arrayList = new ArrayList();
            StationResponse stationResponse = ((StationViewModel.StationState.StationSuccess) stationState).station;
            // A success with no station does nothing, not even hiding the not-found dialog.
            if (stationResponse != null) {
                MapsFragment mapsFragment = this.fragment;
                MapsController mapsController = mapsFragment.mapView;
                if (mapsController != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList.add(new NearestStationResponse(stationResponse, null));
                    StationViewModel viewModel = mapsFragment.getViewModel();
                    // As in MapsResultObserver, both lists point at one list object.
                    viewModel.nearestStations = arrayList;
                    viewModel.nearestStationsFiltered = arrayList;
                    Number latitude = stationResponse.getLatitude();
                    if (latitude != null) {
                        double doubleValue = latitude.doubleValue();
                        Number longitude = stationResponse.getLongitude();
                        if (longitude != null) {
                            double doubleValue2 = longitude.doubleValue();
                            // Start and end bounds are separate Location objects with equal
                            // coordinates, so the bounds box is a single point, for example lat
                            // 41.0, lng 29.0 at both corners.
                            mapsFragment.firstRegionLocation = new Location(Double.valueOf(doubleValue), Double.valueOf(doubleValue2));
                            mapsFragment.secondRegionLocation = new Location(Double.valueOf(doubleValue), Double.valueOf(doubleValue2));
                            mapsFragment.boundsStart = mapsFragment.firstRegionLocation;
                            mapsFragment.boundsEnd = mapsFragment.secondRegionLocation;
                            String id = stationResponse.getId();
                            if (id == null) {
                                id = "";
                            }
                            // Unlike markers built from a list result, this marker is created with
                            // its selected flag set to true.
                            arrayList2.add(new MapsFragment.Marker2(doubleValue, doubleValue2, true, id, ""));
                            // Clearing first leaves this station's marker as the only one the
                            // controller shows.
                            mapsController.clear();
                            MapsController mapsController2 = mapsFragment.mapView;
                            StationPageType stationPageType = StationPageType.NEAREST_AND_ALL;
                            MapsController.Defaults.showMarkers$default(mapsController2, arrayList2, stationPageType, true, false, null, 24, null);
                            mapsFragment.mapView.showNearbyMarkers(arrayList2, 200, mapsFragment.filterMode);
                            MapsController mapsController3 = mapsFragment.mapView;
                            // Index 0 always exists here, because a marker was added just above.
                            Object obj2 = arrayList2.get(0);
                            mapsController3.selectMarker((MapsFragment.Marker2) obj2, false);
                            // A null query is passed here, where the list observer passes the
                            // search field text.
                            mapsFragment.filterStations(null);
                        }
                    }
                }
                // This runs even when the station lacks coordinates or the controller is null, as
                // long as a station was delivered.
                mapsFragment.hideResultNotFoundDialog();
            }
        } else if (stationState instanceof StationViewModel.StationState.StationError) {
            this.fragment.showNoResults();
        }
        return Unit.INSTANCE;
    }
}
