/*
 * Registers the assistant screen as a fragment route for the single path "/assistant". Navigation
 * gets a new AssistantFragment from createFragment, and two route entries come back as
 * interceptors: a default entry and a consent entry for the OpedoKVKK consent type. requiresLogin
 * returns false, so the route does not demand a signed-in user.
 */
package com.norsavio.features.assistant.presentation;

import androidx.fragment.app.Fragment;

import bk.DefaultRouteEntry;
import bk.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentType;
import routing.ConsentRouteEntry;

public final class AssistantRoute extends FragmentRoute<Object> {
    /**
     * A public, mutable list that getInterceptors returns as is, so changes made to it by any
     * caller affect every later navigation through this route.
     */
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry(), new ConsentRouteEntry(ConsentType.OpedoKVKK)});
    public final List<String> paths = CollectionsKt.listOf("/assistant");

    @Override
    public final Fragment createFragment() {
        AssistantFragment.Companion.getClass();
        return new AssistantFragment();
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
    public final boolean requiresLogin() {
        return false;
    }
}
