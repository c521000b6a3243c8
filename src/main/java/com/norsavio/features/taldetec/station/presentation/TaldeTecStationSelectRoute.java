/*
 * Routes "/taldeTecStationSelect" and its variant with an <ARG_DRIVE_THRU_TYPE> segment to a new
 * TaldeTecStationSelectFragment. The route is enabled and its interceptor list holds a single
 * DefaultInterceptor.
 */
package com.norsavio.features.taldetec.station.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaldeTecStationSelectRoute extends FragmentRoute<Object> {
    public ArrayList<RouteEntry> interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultInterceptor()});
    public final List<String> paths = j_2.y(new String[]{"/taldeTecStationSelect",
            "/taldeTecStationSelect/<ARG_DRIVE_THRU_TYPE>"});

    public boolean enabled = true;

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(TaldeTecStationSelectFragment.Companion);
        Fragment fragment = new TaldeTecStationSelectFragment();
        // The arguments Bundle is always empty here, and this method puts nothing from the path
        // placeholder into it. The fragment still gets a non-null arguments object.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

}
