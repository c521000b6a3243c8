/*
 * Route that builds the campaign details fragment for "/campaignDetail" and
 * "/campaignDetail/<ARGS_CAMPAIGN_ID>". Callers assign args before navigating, and createFragment
 * copies the campaign id, plus an optional target fragment and request code, onto a new fragment.
 * The route reports itself as single-instance and starts with an empty, mutable interceptor list.
 * CampaignDetailsRouteArgs is a value holder whose equality and hash cover all three fields.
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
import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetailsRoute extends FragmentRoute<CampaignDetailsRoute.CampaignDetailsRouteArgs> {
    /**
     * Null until a caller assigns it; with null args, createFragment builds a fragment with no
     * campaign id and no target.
     */
    public CampaignDetailsRouteArgs args;
    public ArrayList interceptors = new ArrayList<>();
    /**
     * The second path carries a placeholder segment named like the bundle key used in
     * createFragment.
     */
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/campaignDetail", "/campaignDetail/<ARGS_CAMPAIGN_ID>"});

    @Override
    public final Fragment createFragment() {
        CampaignDetailsFragment.Companion companion = CampaignDetailsFragment.Companion;
        CampaignDetailsRouteArgs currentArgs = args;
        int id;
        // -1 marks "no id" when args is missing.
        if (currentArgs != null) {
            id = currentArgs.id;
        } else {
            id = -1;
        }
        Objects.requireNonNull(companion);
        Fragment campaignDetailsFragment = new CampaignDetailsFragment();
        Bundle bundle = new Bundle();
        // With -1 the key is left out, so the fragment gets an empty bundle rather than -1; a
        // caller passing an id of exactly -1 is treated the same way.
        if (id != -1) {
            bundle.putInt("ARGS_CAMPAIGN_ID", id);
        }
        // The bundle is attached even when empty, so the fragment's arguments are never null here.
        campaignDetailsFragment.setArguments(bundle);
        CampaignDetailsRouteArgs targetArgs = args;
        // The target link is set only when both a target fragment and a request code are present:
        // the campaigns list passes itself with 1881, while the participated list uses the
        // one-argument constructor and gets no target.
        if (targetArgs != null) {
            Fragment targetFragment = targetArgs.targetFragment;
            if (targetFragment != null && targetArgs != null) {
                Number requestCode = targetArgs.requestCode;
                if (requestCode != null) {
                    campaignDetailsFragment.setTargetFragment(targetFragment, requestCode.intValue());
                }
            }
        }
        return campaignDetailsFragment;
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

    public static final class CampaignDetailsRouteArgs {
        public final int id;
        public final Fragment targetFragment;
        /**
         * Boxed so that "no request code" can be null and stop the target link in createFragment.
         */
        public final Integer requestCode;

        /**
         * Leaves target and request code null, so createFragment sets no target fragment.
         */
        public CampaignDetailsRouteArgs(int id) {
            this.id = id;
            this.targetFragment = null;
            this.requestCode = null;
        }

        @Override
        public final String toString() {
            return androidx.recyclerview.widget.g.j(android.support.v4.media.a_2.g("Args(id=").append(id)
                    .append(", targetFragment=").append(targetFragment).append(", requestCode="), requestCode, ')');
        }

        /**
         * Used when the opening screen should become the target, as the campaigns list callback
         * does.
         */
        public CampaignDetailsRouteArgs(int id, Fragment targetFragment, Integer requestCode) {
            this.id = id;
            this.targetFragment = targetFragment;
            this.requestCode = requestCode;
        }

        @Override
        public final boolean equals(Object other) {
            // Equal only when id matches and both target fragment and request code match with
            // null-safe comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof CampaignDetailsRouteArgs)) {
                return false;
            }
            CampaignDetailsRouteArgs campaignDetailsRouteArgs = (CampaignDetailsRouteArgs) other;
            if (id != campaignDetailsRouteArgs.id) {
                return false;
            }
            if (!Intrinsics.areEqual(targetFragment, campaignDetailsRouteArgs.targetFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(requestCode, campaignDetailsRouteArgs.requestCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination with 0 for nulls: id 5, null target and request
            // code 1881 give (5*31 + 0)*31 + 1881 = 4805 + 1881 = 6686.
            int i = id * 31;
            Fragment fragment = this.targetFragment;
            int i1 = (i + (fragment == null ? 0 : fragment.hashCode())) * 31;
            Integer code = this.requestCode;
            return i1 + (code != null ? code.hashCode() : 0);
        }
    }
}
