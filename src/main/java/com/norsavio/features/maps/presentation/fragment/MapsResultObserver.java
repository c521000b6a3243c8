/*
 * Reacts to each station-list state from StationViewModel by redrawing the map of a MapsFragment.
 * On success it first settles the bounds: boundsStart and boundsEnd take the fragment's region
 * locations, and a missing one is replaced by (0,0) in both fields. A non-empty list is turned
 * into map markers and is also stored on the view model as the nearest stations. An empty list or
 * an error state shows the no-results view instead. Any other state type falls through untouched.
 */
package com.norsavio.features.maps.presentation.fragment;

import com.google.android.gms.maps.model.LatLng;
import com.dratelix.data.model.Location;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;

import app.geo.LatLng2;
import app.geo.StationPageType;
import app.geo.StationsFilterEntity;
import app.maps2.MapsController;
import app.station.StationViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class MapsResultObserver extends Lambda implements Function1 {
    public final MapsFragment fragment;

    public MapsResultObserver(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        Unit unit2;
        StationViewModel.StationListState stationListState = (StationViewModel.StationListState) obj;
        if (stationListState instanceof StationViewModel.StationListState.StationListSuccess) {
            Location location = this.fragment.firstRegionLocation;
            if (location != null) {
                this.fragment.boundsStart = location;
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // The replacement is written back to the region field too, so later reads no longer
            // see null; with no first region, for example, both firstRegionLocation and
            // boundsStart end as lat 0.0, lng 0.0, and the second region is handled the same way
            // below.
            if (unit == null) {
                MapsFragment mapsFragment = this.fragment;
                mapsFragment.firstRegionLocation = new Location(Double.valueOf(0.0d), Double.valueOf(0.0d));
                mapsFragment.boundsStart = mapsFragment.firstRegionLocation;
            }
            Location location2 = this.fragment.secondRegionLocation;
            if (location2 != null) {
                this.fragment.boundsEnd = location2;
                unit2 = Unit.INSTANCE;
            } else {
                unit2 = null;
            }
            if (unit2 == null) {
                MapsFragment mapsFragment2 = this.fragment;
                mapsFragment2.secondRegionLocation = new Location(Double.valueOf(0.0d), Double.valueOf(0.0d));
                mapsFragment2.boundsEnd = mapsFragment2.secondRegionLocation;
            }
            // Gets one NearestStationResponse per station whether or not the station has
            // coordinates, so this list can be longer than the marker list.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = ((StationViewModel.StationListState.StationListSuccess) stationListState).stations;
            // A success carrying a null list changes only the bounds: no markers are drawn, no
            // no-results view appears and the not-found dialog is left as it is.
            if (arrayList2 != null) {
                MapsFragment mapsFragment3 = this.fragment;
                if (true ^ arrayList2.isEmpty()) {
                    MapsController mapsController = mapsFragment3.mapView;
                    // With no map controller the stations are neither drawn nor stored on the view
                    // model, yet the not-found dialog is still hidden below.
                    if (mapsController != null) {
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            StationResponse stationResponse = (StationResponse) it.next();
                            arrayList.add(new NearestStationResponse(stationResponse, null));
                            Number latitude = stationResponse.getLatitude();
                            // A marker is made only when both latitude and longitude are present;
                            // a missing id becomes an empty string, and every marker here starts
                            // unselected.
                            if (latitude != null) {
                                double doubleValue = latitude.doubleValue();
                                Number longitude = stationResponse.getLongitude();
                                if (longitude != null) {
                                    double doubleValue2 = longitude.doubleValue();
                                    String id = stationResponse.getId();
                                    if (id == null) {
                                        id = "";
                                    }
                                    arrayList3.add(new MapsFragment.Marker2(doubleValue, doubleValue2, false, id, ""));
                                }
                            }
                            // Both view-model lists are set to the same list object on each pass,
                            // so after the loop they share the full list.
                            StationViewModel viewModel = mapsFragment3.getViewModel();
                            viewModel.nearestStations = arrayList;
                            viewModel.nearestStationsFiltered = arrayList;
                        }
                        // When the view model has no mapCamera, the markers are built but never
                        // shown, and only the search filter below runs.
                        StationsFilterEntity stationsFilterEntity = mapsFragment3.getViewModel().mapCamera;
                        if (stationsFilterEntity != null) {
                            // A reusable filter wipes the map and both marker lists once. The flag
                            // is then cleared, so the next result skips the wipe unless the flag
                            // is set again.
                            if (stationsFilterEntity.isFilterReusable) {
                                MapsController mapsController2 = mapsFragment3.mapView;
                                if (mapsController2 != null) {
                                    mapsController2.clear();
                                    mapsFragment3.markersList.clear();
                                    mapsFragment3.nearbyMarkers.clear();
                                }
                                stationsFilterEntity.isFilterReusable = false;
                            }
                            NearestFilter nearestFilter = mapsFragment3.getViewModel().nearestFilter;
                            // This is true only when a nearest filter exists and its
                            // focusOnlyFirstMarker is exactly TRUE; a null value counts as false.
                            boolean focusOnlyFirstMarker = nearestFilter != null ? Intrinsics.areEqual(nearestFilter.getFocusOnlyFirstMarker(), Boolean.TRUE) : false;
                            LatLng latLng = mapsFragment3.currentLatLng;
                            // The user's current position is passed on only when it is known;
                            // otherwise null is passed.
                            LatLng2 latLng2 = latLng != null ? new LatLng2(latLng.latitude, latLng.longitude) : null;
                            boolean animateCamera = stationsFilterEntity.isAnimateCamera;
                            // The animated display happens only once: the flag is reset right
                            // after, so later results use the plain call with the fragment's
                            // filterMode.
                            if (animateCamera) {
                                mapsController.showMarkers(arrayList3, StationPageType.NEAREST_AND_ALL, animateCamera, focusOnlyFirstMarker, latLng2);
                                stationsFilterEntity.isAnimateCamera = false;
                            } else {
                                MapsController.Defaults.showMarkers$default(mapsController, arrayList3, mapsFragment3.filterMode, false, false, null, 28, null);
                            }
                        }
                        // Reapplies whatever text is already in the search field to the new
                        // station list.
                        mapsFragment3.filterStations(mapsFragment3.getBinding().etSearch.getText().toString());
                    }
                    mapsFragment3.hideResultNotFoundDialog();
                } else {
                    // An empty list still replaces the view-model lists, so stations from an
                    // earlier result do not remain.
                    StationViewModel viewModel2 = mapsFragment3.getViewModel();
                    viewModel2.nearestStations = arrayList;
                    viewModel2.nearestStationsFiltered = arrayList;
                    mapsFragment3.showNoResults();
                }
            }
        } else if (stationListState instanceof StationViewModel.StationListState.StationListError) {
            this.fragment.showNoResults();
        }
        return Unit.INSTANCE;
    }
}
