/*
 * Registers the wash-service route under two paths, both of which build a
 * BrameVanWashingServiceFragment with an empty arguments bundle. Its interceptor list and mutable
 * auth flag work the same way as in the other routes. The route has no args field, so nothing a
 * caller supplies reaches the fragment.
 */
package com.norsavio.features.bramevan.washservice.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * The argument type is Object and no args field is declared, so the route carries no typed input.
 */
public final class WashingServiceRoute extends FragmentRoute<Object> {
    public ArrayList interceptors;

    public final List<String> paths;
    public boolean authRequired;

    public WashingServiceRoute() {
        super();

        this.interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultInterceptor()});
        // The second path carries an ARG_BRAMEVAN_TYPE segment, but createFragment writes
        // nothing from it into the bundle.
        this.paths = CollectionsKt.listOf(new String[]{"/bramevanWashService", "/bramevanWashService/<ARG_BRAMEVAN_TYPE>"});
        // Starts true but is not final, so it can be changed after construction; isAuthRequired
        // reads the current value.
        this.authRequired = true;
    }

    @Override
    public final Fragment createFragment() {
        // Only checks that the static companion exists; the fragment is built directly with its
        // constructor.
        Objects.requireNonNull(BrameVanWashingServiceFragment.companion);
        Fragment fragment = (Fragment) (new BrameVanWashingServiceFragment());
        // The bundle is left empty for both paths, so the fragment sees no keys at all.
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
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
    public final boolean isAuthRequired() {
        return this.authRequired;
    }
}
