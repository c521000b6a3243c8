/*
 * Route that builds the campaigns list fragment for "/campaigns". It takes no arguments, starts
 * with an empty interceptor list and reports itself as single-instance.
 */
package com.norsavio.features.campaigns.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * The Object type argument reflects that this route has no args holder, unlike the details and
 * participated routes.
 */
public final class CampaignsRoute extends FragmentRoute<Object> {
    public ArrayList interceptors = new ArrayList<>();
    public final List<String> paths = CollectionsKt.listOf("/campaigns");

    @Override
    public final Fragment createFragment() {
        Objects.requireNonNull(CampaignsFragment.Companion);
        Fragment campaignsFragment = new CampaignsFragment();
        // An empty bundle is attached so the fragment's arguments are non-null even though nothing
        // is passed.
        campaignsFragment.setArguments(new Bundle());
        return campaignsFragment;
    }

    @Override
    public final List<String> getPaths() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return interceptors;
    }

    @Override
    public final boolean isSingleInstance() {
        // This route always reports single-instance.
        return true;
    }
}
