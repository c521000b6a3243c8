/*
 * Registers the payment QR screen under the single path "/paymentQR". Each createFragment call
 * builds a new PayWithQRFragment, the route is always enabled, and its interceptor list starts
 * with one DefaultRouteEntry.
 */
package com.norsavio.features.qr.presentation;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;

public final class PayWithQRRoute extends FragmentRoute<Object> {
    /**
     * Kept as a mutable ArrayList, so entries can be added after construction.
     */
    public ArrayList interceptors = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new DefaultRouteEntry()});
    public final List<String> paths = CollectionsKt.listOf("/paymentQR");

    @Override
    public final Fragment createFragment() {
        return new PayWithQRFragment();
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
        return true;
    }
}
