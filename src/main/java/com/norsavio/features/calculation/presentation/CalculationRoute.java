/*
 * Registers CalculationFragment under the single path "/fuelCalculator". The route is enabled and
 * starts with an empty entries list, and createFragment returns a new fragment on every call, so
 * no instance is shared between navigations.
 */
package com.norsavio.features.calculation.presentation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import routing.FragmentRoute;
import routing.RouteEntry;

public class CalculationRoute extends FragmentRoute<Object> {

    /**
     * Starts empty; getEntries returns this same list object.
     */
    public ArrayList entries;
    public final List<String> paths;
    public boolean enabled;

    public CalculationRoute() {
        this.entries = new ArrayList<>();
        this.paths = CollectionsKt.listOf("/fuelCalculator");
        this.enabled = true;
    }

    @Override
    public final Fragment createFragment() {
        return new CalculationFragment();
    }

    @Override
    public final List<RouteEntry> getEntries() {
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
}
