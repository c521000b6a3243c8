/*
 * Route that reports auth as required and builds a BriteTiaCampaignsFragment with an empty
 * argument Bundle. It takes no typed args, and its paths come from j_2.x applied to
 * "/briteTiaCampaigns".
 */
package com.norsavio.features.britetia.campaign.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class BriteTiaCampaignsRoute extends FragmentRoute<Object> {
    /**
     * Returned directly by getEntries, so callers see and can change this same list.
     */
    public ArrayList<RouteEntry> entries = new ArrayList<RouteEntry>();

    public final List<String> paths = j_2.x("/briteTiaCampaigns");

    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public List<RouteEntry> getEntries() {
        return this.entries;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new BriteTiaCampaignsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public boolean isAuthRequired() {
        return true;
    }
}
