/*
 * Registers the campaign-creation screen with the router: getRoutes gives the path to match,
 * getItems the entry list, and createFragment builds the screen's fragment.
 */
package com.norsavio.features.britetia.createyourcampaign.presentation;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Route for "/briteTiaCreateYourCampaign". It has no entries and stays alive while navigated away
 * from.
 */
public final class BriteTiaCreateYourCampaignScreen extends FragmentRoute<Object> {
    /**
     * getItems hands out this same list, so anything a caller adds is still there on later calls.
     */
    public ArrayList<RouteEntry> items = new ArrayList<>();
    public final List<String> routes = j_2.x("/briteTiaCreateYourCampaign");
    public boolean keepAlive = true;

    @Override
    public final List<String> getRoutes() {
        return this.routes;
    }

    @Override
    public final List<RouteEntry> getItems() {
        return this.items;
    }

    @Override
    public final Fragment createFragment() {
        // A new fragment is built on each call; the companion check only throws if the static
        // companion is null.
        Objects.requireNonNull(BriteTiaCreateYourCampaignFragment.Companion);
        return new BriteTiaCreateYourCampaignFragment();
    }

    @Override
    public final boolean isKeepAlive() {
        return this.keepAlive;
    }
}
