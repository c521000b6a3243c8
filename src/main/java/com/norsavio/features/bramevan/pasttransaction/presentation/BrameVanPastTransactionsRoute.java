/*
 * Registers the past-transactions page with the app's routing. It exposes two paths, one bare and
 * one carrying an ARG_TRANSACTION_TYPE segment, and is enabled by default. It runs a single
 * DefaultRouteEntry interceptor and builds a new fragment with an empty arguments bundle.
 */
package com.norsavio.features.bramevan.pasttransaction.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BrameVanPastTransactionsRoute extends FragmentRoute<Object> {

    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry()});
    /**
     * getPaths returns this fixed list. The angle-bracket segment uses the same key name that the
     * fragment reads in onCreate.
     */
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/bramevanPastTransactions", "/bramevanPastTransactions/<ARG_TRANSACTION_TYPE>"});
    public boolean enabled = true;

    public BrameVanPastTransactionsRoute() {
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(BrameVanPastTransactionsFragment.companion);
        Fragment fragment = new BrameVanPastTransactionsFragment();
        // The empty bundle keeps getArguments non-null. Without an ARG_TRANSACTION_TYPE entry, the
        // fragment stays on PAYMENT.
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
