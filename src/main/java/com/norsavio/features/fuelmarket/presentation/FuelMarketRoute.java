/*
 * Maps its one path to a new PaymentFuelFillingFragment and copies the optional station name from
 * the public args field into the fragment's bundle. args has to be assigned before createFragment
 * runs for the name to reach the fragment. The interceptor list starts with a single
 * DefaultRouteEntry.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Route for "/paymentFuelFilling": the filling going on at the member's station. The station
 * name is passed to the fragment as "Station".
 */
public final class FuelMarketRoute extends FragmentRoute<FuelMarketRoute.FuelMarketArgs> {
    public FuelMarketArgs args;
    public final List<RouteEntry> interceptors = new ArrayList<>(Collections.singletonList(new DefaultRouteEntry()));
    public final List<String> paths = Collections.singletonList("/paymentFuelFilling");

    @Override
    public Fragment createFragment() {
        Fragment fragment = new PaymentFuelFillingFragment();
        // An empty bundle is attached even when args or its station is null, so the fragment
        // always has arguments but may lack the "Station" key.
        Bundle bundle = new Bundle();
        if (args != null && args.station != null) {
            bundle.putString("Station", args.station);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List<String> getPaths() {
        return paths;
    }

    @Override
    public List<RouteEntry> getInterceptors() {
        return interceptors;
    }

    public static final class FuelMarketArgs {
        public final String station;

        public FuelMarketArgs(String station) {
            this.station = station;
        }
    }
}
