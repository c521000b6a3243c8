package com.norsavio.features.lanneza.presentation;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import consent.ConsentType;

import routing.BasicRouteEntry;
import routing.ConsentRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Route for "/lanneZa" with a BasicRouteEntry and a consent entry for ConsentType.LanneZaKVKK;
 * the bottom bar is visible unless bottomBarVisible is set to false.
 */
public class LanneZaRoute extends FragmentRoute<Object> {

    /**
     * The interceptors added to the route
     */
    public ArrayList interceptors=CollectionsKt.arrayListOf(new RouteEntry[]{(new BasicRouteEntry()),(new ConsentRouteEntry(ConsentType.LanneZaKVKK))});

    /**
     * The paths handled by the route
     */
    public final List<String> paths=CollectionsKt.listOf("/lanneZa");

    /** Whether the bottom bar is visible in the route
    */
    public boolean bottomBarVisible = true;

    @Override
    public final List<String> getPaths() {
        return paths;
    }
    @Override
    public final List<RouteEntry> getInterceptors() {
        // The live list is returned, so edits to it change the route's interceptors.
        return interceptors;
    }
    @Override
    public final boolean isBottomBarVisible() {return bottomBarVisible;}


    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(LanneZaFragment.Companion);
        return new LanneZaFragment();
    }
}
