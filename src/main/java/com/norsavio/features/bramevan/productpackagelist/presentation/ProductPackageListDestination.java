/*
 * Route for the product package list screen. It registers a bare path and a path with an
 * ARG_BRAMEVAN_TYPE placeholder, plus one DefaultRouteEntry. createFragment builds the fragment on
 * demand.
 */
package com.norsavio.features.bramevan.productpackagelist.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProductPackageListDestination extends FragmentRoute<Object> {
    public ArrayList entries;
    public final List<String> paths;
    public boolean enabled;

    public ProductPackageListDestination() {
        this.entries = (ArrayList) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
        this.paths = j_2.y(new String[]{"/bramevanProductPackageList", "/bramevanProductPackageList/<ARG_BRAMEVAN_TYPE>"});
        this.enabled = true;
    }

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.entries;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Fragment createFragment() {
        // Only a null check on the companion; the fragment is then built with its no-argument
        // constructor.
        Objects.requireNonNull(BrameVanProductPackageListFragment.Companion);
        Fragment instance = new BrameVanProductPackageListFragment();
        // The Bundle stays empty, so nothing from either path reaches the fragment through this
        // method, but getArguments() is non-null.
        instance.setArguments(new Bundle());
        return instance;
    }
}
