package com.norsavio.features.fuelmarket.presentation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/** Route to the screen for when no filling was found for the member; the call centre is offered. */
public final class FuelMarketDetailRoute extends FragmentRoute<Object> {
    public final List<RouteEntry> interceptors = new ArrayList<>(Collections.singletonList(new DefaultRouteEntry()));

    @Override
    public Fragment createFragment() {
        return new PaymentNotFoundFragment();
    }

    @Override
    public List<RouteEntry> getInterceptors() {
        return interceptors;
    }
}
