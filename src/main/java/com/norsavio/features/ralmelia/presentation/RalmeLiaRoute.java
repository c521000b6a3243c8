/*
 * Registers "/ralmeLia" with one SmartFillingGuard and single-top behaviour; each createFragment
 * call builds a new RalmeLiaFragment with no arguments bundle.
 */
package com.norsavio.features.ralmelia.presentation;

import androidx.fragment.app.Fragment;

import navigation.FragmentRoute;
import navigation.RouteEntry;
import navigation.SmartFillingGuard;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Route for "/ralmeLia" behind SmartFillingGuard. It takes no arguments, hence Object.
 */
public class RalmeLiaRoute extends FragmentRoute<Object> {
    public final List<String> paths = j_2.x("/ralmeLia");
    /**
     * Unlike QrScanRoute this is a mutable public field, so single-top can be switched off on one
     * instance; isSingleTop reads it on every call.
     */
    public boolean singleTop = true;
    public ArrayList guards = (ArrayList) j_2.z(new RouteEntry[]{new SmartFillingGuard()});

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final List<RouteEntry> getGuards() {
        return this.guards;
    }

    @Override
    public final boolean isSingleTop() {
        return this.singleTop;
    }

    @Override
    public final Fragment createFragment() {
        return new RalmeLiaFragment();
    }
}
