/*
 * Registers the point list fragment under the single path /bramevanPointList, with one default
 * route entry.
 */
package com.norsavio.features.bramevan.point.presentation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ff.j_2;
import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Route to the car wash point products, for a signed-in member.
 */
public final class MelbeRoListScreen extends FragmentRoute<Object> {
    public ArrayList entries = (ArrayList) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
    public final List<String> paths = j_2.x("/bramevanPointList");

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.entries;
    }

    @Override
    public final Fragment createFragment() {
        // Each call returns a fresh fragment, so each opening starts with no product picked.
        return new MelbeRoListFragment();
    }
}
