/*
 * Route that maps "/opetCard" to a new OpetCardFragment with no arguments; it is marked public and
 * carries one BasicRouteEntry as its interceptor.
 */
package com.norsavio.features.auth.presentation.opetcard;

import androidx.fragment.app.Fragment;

import routing.BasicRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OpetCardRoute extends FragmentRoute<Object> {
    public final List<String> paths;
    public ArrayList interceptors;
    public boolean publicRoute;

    public OpetCardRoute() {
        this.paths = CollectionsKt.listOf("/opetCard");
        // A mutable list holding one BasicRouteEntry; getInterceptors returns this same list, so
        // entries callers add or remove stay on the route.
        this.interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new BasicRouteEntry()});
        // Returned unchanged by isPublic.
        this.publicRoute = true;
    }

    @Override
    public final Fragment createFragment() {
        // Throws NullPointerException if the companion is null; the fragment gets no argument
        // bundle.
        Objects.requireNonNull(OpetCardFragment.Companion);
        return new OpetCardFragment();
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isPublic() {
        return this.publicRoute;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }
}
