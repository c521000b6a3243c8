/*
 * Registers the onboarding screen under the single path "/onboarding" and builds a new
 * OnboardingFragment on each createFragment call. It reports the route as not restricted and
 * returns an entries list that starts empty and is shared with every caller.
 */
package com.norsavio.features.onboarding.presentation;

import androidx.fragment.app.Fragment;

import bk.FragmentRoute;
import bk.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingFeature extends FragmentRoute<Object> {
    public final List<String> paths = CollectionsKt.listOf("/onboarding");
    public ArrayList entries = new ArrayList();

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final Fragment createFragment() {
        return new OnboardingFragment();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final List<RouteEntry> getEntries() {
        return this.entries;
    }
}
