/*
 * Routes the "/beldaDex" path to a new BeldaDexFragment with no arguments and no interceptors,
 * with enabled set to true. The three getters return these public fields as they stand.
 */
package com.norsavio.features.fable.categories.presentation;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BeldaDexRoute extends FragmentRoute<Object> {
    public ArrayList<RouteEntry> interceptors = new ArrayList<>();
    public final List<String> paths = j_2.x("/beldaDex");

    public boolean enabled = true;

    @Override
    public final Fragment createFragment() {
        // The companion is a static final field set when the class loads, so this check never
        // fails.
        Objects.requireNonNull(BeldaDexFragment.companion);
        return new BeldaDexFragment();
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
