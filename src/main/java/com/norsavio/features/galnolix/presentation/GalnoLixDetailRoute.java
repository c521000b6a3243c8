/*
 * Builds the detail screen for navigation. A caller fills args, and createFragment turns them into
 * a new GalnoLixDetailFragment. The fragment's arguments carry the id under
 * ARGS_SOCIAL_RESPONSIBILITY_ID, and its target fragment and request code are set only when both
 * are given. DetailRouteArgs is a value holder compared field by field. The route answers to two
 * path patterns and reports itself as single instance.
 */
package com.norsavio.features.galnolix.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.routing.FragmentRoute;
import app.routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalnoLixDetailRoute extends FragmentRoute<GalnoLixDetailRoute.DetailRouteArgs> {

    public static final class DetailRouteArgs {
        public final int id;
        public final Fragment targetFragment;
        public final Integer requestCode;

        public DetailRouteArgs(int id) {
            this.id = id;
            this.targetFragment = null;
            this.requestCode = null;
        }

        /**
         * targetFragment and requestCode may each be null; createFragment links the new fragment
         * back to the caller only when both are present.
         */
        public DetailRouteArgs(int id, Fragment targetFragment, Integer requestCode) {
            this.id = id;
            this.targetFragment = targetFragment;
            this.requestCode = requestCode;
        }

        @Override
        public final String toString() {
            return ("Args(id=" + id +
                    ", targetFragment=" + this.targetFragment +
                    ", requestCode=" + this.requestCode +
                    ')');
        }

        @Override
        public final boolean equals(Object other) {
            // Two args are equal when id, target fragment and request code all match, with two
            // nulls counting as equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailRouteArgs)) {
                return false;
            }
            DetailRouteArgs object = (DetailRouteArgs) other;
            if (id != object.id) {
                return false;
            }
            if (!Intrinsics.areEqual(targetFragment, object.targetFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(requestCode, object.requestCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the three fields together with the factor 31 and counts null fields as 0. For
            // example, id 5 with no target and no code gives 5*31=155, then 155*31=4805, plus 0,
            // so 4805.
            int result = id * 31;
            result = ((result + (targetFragment == null ? 0 : targetFragment.hashCode())) * 31);
            result += requestCode != null ? requestCode.hashCode() : 0;
            return result;
        }
    }

    /**
     * Left null for routes opened without arguments, and createFragment then falls back to id -1.
     */
    public DetailRouteArgs args;

    /**
     * The path patterns this route answers to; the second holds the id as a placeholder segment
     * named like the argument key.
     */
    public final List<String> paths = CollectionsKt.listOf("/galnoLixDetail", "/galnoLixDetail/<ARGS_SOCIAL_RESPONSIBILITY_ID>");
    public List<RouteEntry> items;

    @Override
    public final Fragment createFragment() {
        DetailRouteArgs currentArgs = args;
        int id;
        if (currentArgs != null) {
            id = currentArgs.id;
        } else {
            id = -1;
        }
        Fragment fragment = new GalnoLixDetailFragment();
        Bundle bundle = new Bundle();
        // -1 stands for no id, so the key is left out and the fragment keeps its own default of
        // -1. An explicit id of -1 therefore looks the same as no id.
        if (id != -1) {
            bundle.putInt("ARGS_SOCIAL_RESPONSIBILITY_ID", id);
        }
        // A bundle is attached in every case, even an empty one, so getArguments on the new
        // fragment is non-null.
        fragment.setArguments(bundle);
        DetailRouteArgs targetArgs = args;
        if (targetArgs != null) {
            Fragment targetFragment = targetArgs.targetFragment;
            // With either the target fragment or the request code missing, the new fragment gets
            // no target.
            if (targetFragment != null && targetArgs != null) {
                Integer requestCode = targetArgs.requestCode;
                if (requestCode != null) {
                    fragment.setTargetFragment(targetFragment, requestCode.intValue());
                }
            }
        }
        return fragment;
    }

    public GalnoLixDetailRoute() {
        items = new ArrayList<>();
    }

    @Override
    public final List<String> getPaths() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getItems() {
        return items;
    }

    @Override
    public final boolean isSingleInstance() {
        return true;
    }
}
