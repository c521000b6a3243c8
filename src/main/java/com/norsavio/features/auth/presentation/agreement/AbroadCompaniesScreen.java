/*
 * Registers a route at the single path /abroadCompanies that builds a new AbroadCompaniesFragment
 * on each createFragment call. It reports no route entries and stays enabled unless a caller
 * clears the public enabled flag.
 */
package com.norsavio.features.auth.presentation.agreement;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AbroadCompaniesScreen extends FragmentRoute<Object> {
    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(AbroadCompaniesFragment.Companion);
        return new AbroadCompaniesFragment();
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final List<RouteEntry> getEntries() {
        return this.items;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Starts empty and getEntries returns this same list, so anything a caller adds here becomes
     * part of the route's entries.
     */
    public ArrayList items = new ArrayList<>();
    public final List<String> paths = CollectionsKt.listOf("/abroadCompanies");
    public boolean enabled = true;
}
