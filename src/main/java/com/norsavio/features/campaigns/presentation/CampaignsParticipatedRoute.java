/*
 * Route that builds the participated-campaigns fragment for "/campaignsParticipated".
 * createFragment copies the tab name from args into the fragment's arguments. When args also carry
 * both a target fragment and a request code, it sets that target on the new fragment. The route
 * reports itself as single-instance. CampaignsParticipatedRouteArgs is a value holder whose
 * equality and hash cover tab name, target and request code.
 */
package com.norsavio.features.campaigns.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.FragmentRoute;
import routing.DefaultRouteEntry;
import routing.RouteEntry;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsParticipatedRoute extends FragmentRoute<CampaignsParticipatedRoute.CampaignsParticipatedRouteArgs> {
    /**
     * Null unless a caller assigns it; the click action on the campaigns list does so.
     */
    public CampaignsParticipatedRouteArgs args;
    /**
     * Unlike the other campaign routes, this one carries a sign-in entry (DefaultRouteEntry) in its
     * interceptor list.
     */
    public ArrayList interceptors = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new DefaultRouteEntry()});
    public final List<String> paths = CollectionsKt.listOf("/campaignsParticipated");

    @Override
    public final Fragment createFragment() {
        CampaignsParticipatedFragment.Companion companion = CampaignsParticipatedFragment.Companion;
        CampaignsParticipatedRouteArgs currentArgs = args;
        String tabName;
        if (currentArgs != null) {
            tabName = currentArgs.tabName;
        } else {
            tabName = null;
        }
        Objects.requireNonNull(companion);
        Fragment campaignsParticipatedFragment = new CampaignsParticipatedFragment();
        // Unlike the other routes, arguments are attached only when a tab name exists; with null
        // args the fragment gets no arguments bundle at all, so its getArguments returns null.
        if (tabName != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ARG_CAMPAIGN_TAB_NAME", tabName);
            campaignsParticipatedFragment.setArguments(bundle);
        }
        // A target link is made only when both target fragment and request code are non-null, e.g.
        // the campaigns list fragment with 1881.
        CampaignsParticipatedRouteArgs targetArgs = args;
        if (targetArgs != null) {
            Fragment targetFragment = targetArgs.targetFragment;
            if (targetFragment != null && targetArgs != null) {
                Number requestCode = targetArgs.requestCode;
                if (requestCode != null) {
                    campaignsParticipatedFragment.setTargetFragment(targetFragment, requestCode.intValue());
                }
            }
        }
        return campaignsParticipatedFragment;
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

    public static final class CampaignsParticipatedRouteArgs {
        /**
         * Only this constructor exists, so a non-null args object always carries "isParticipated"
         * here.
         */
        public final String tabName;
        public final Fragment targetFragment;
        public final Integer requestCode;

        public CampaignsParticipatedRouteArgs(Fragment targetFragment, Integer requestCode) {
            // The tab name is fixed and callers cannot choose it.
            this.tabName = "isParticipated";
            this.targetFragment = targetFragment;
            this.requestCode = requestCode;
        }

        @Override
        public final String toString() {
            return androidx.recyclerview.widget.g.j(android.support.v4.media.a_2.g("Args(tabName=").append(tabName)
                    .append(", targetFragment=").append(targetFragment).append(", requestCode="), requestCode, ')');
        }

        @Override
        public final boolean equals(Object other) {
            // Equal only when tab name, target fragment and request code all match under null-safe
            // comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof CampaignsParticipatedRouteArgs)) {
                return false;
            }
            CampaignsParticipatedRouteArgs campaignsParticipatedRouteArgs = (CampaignsParticipatedRouteArgs) other;
            if (!Intrinsics.areEqual(tabName, campaignsParticipatedRouteArgs.tabName)) {
                return false;
            }
            if (!Intrinsics.areEqual(targetFragment, campaignsParticipatedRouteArgs.targetFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(requestCode, campaignsParticipatedRouteArgs.requestCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computed as (hash(tabName)*31 + hash(target))*31 + hash(requestCode), with 0 for any
            // null, so a request code of 1881 contributes exactly 1881 to the sum.
            String str = tabName;
            int i = (str == null ? 0 : str.hashCode()) * 31;
            Fragment fragment = this.targetFragment;
            int i1 = (i + (fragment == null ? 0 : fragment.hashCode())) * 31;
            Integer code = this.requestCode;
            return i1 + (code != null ? code.hashCode() : 0);
        }
    }
}
