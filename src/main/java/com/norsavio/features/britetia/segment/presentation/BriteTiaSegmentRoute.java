/*
 * Registers the segment privileges screen under two paths, one with an ARG_CAMPAIGN_VALUE
 * placeholder, and builds a new fragment each time it is opened.
 */
package com.norsavio.features.britetia.segment.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BriteTiaSegmentRoute extends FragmentRoute<Object> {
    public ArrayList<RouteEntry> entries = new ArrayList<>();
    public boolean enabled = true;
    /**
     * The placeholder name matches the argument key that the fragment reads in onViewCreated.
     */
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/briteTiaSegmentPrivileges", "/briteTiaSegmentPrivileges/<ARG_CAMPAIGN_VALUE>"});

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final List<RouteEntry> getEntries() {
        return this.entries;
    }

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(BriteTiaSegmentFragment.Companion);
        Fragment briteTiaSegmentFragment = new BriteTiaSegmentFragment();
        // An empty bundle makes getArguments non-null; the campaign value is only present if it is
        // put into this bundle later.
        briteTiaSegmentFragment.setArguments(new Bundle());
        return briteTiaSegmentFragment;
    }
}
