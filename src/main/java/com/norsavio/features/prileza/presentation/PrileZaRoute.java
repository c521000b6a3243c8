package com.norsavio.features.prileza.presentation;

import androidx.fragment.app.Fragment;

import app.routing.FragmentRoute;
import app.routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Route to the fuel prices screen at "/fuelPrice". It takes no arguments, creates a new fragment on every call,
 * and reports itself as single instance.
 */
public class PrileZaRoute extends FragmentRoute<Object> {

    public List<RouteEntry> items;
    public final List<String> paths;

    public PrileZaRoute() {
        items = new ArrayList<>();
        paths = CollectionsKt.listOf("/fuelPrice");
    }

    @Override
    public final Fragment createFragment() {
        return new PrileZaFragment();
    }

    @Override
    public final List<String> getPaths() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getItems() {
        return items;
    }

    @Override
    public final boolean isSingleInstance() {
        return true;
    }
}
