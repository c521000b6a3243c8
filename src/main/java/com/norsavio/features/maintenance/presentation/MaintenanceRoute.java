/*
 * Route for the single path "/maintenance" that builds a new MaintenanceFragment on each
 * createFragment call. It copies the optional message from args into the fragment's arguments
 * under the key the fragment reads. When args or its message is null the bundle stays empty and
 * the fragment shows its fallback content.
 */
package com.norsavio.features.maintenance.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MaintenanceRoute extends FragmentRoute<MaintenanceRoute.MaintenanceRouteArgs> {
    public MaintenanceRouteArgs args;
    /**
     * Starts empty and is returned as it is by getRouteItems.
     */
    public ArrayList routeItems = new ArrayList<>();
    public final List<String> paths = CollectionsKt.listOf("/maintenance");

    @Override
    public final Fragment createFragment() {
        MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
        MaintenanceRouteArgs routeArgs = args;
        String message;
        // args may be unset; a null args is handled the same as args with no message.
        if (routeArgs != null) {
            message = routeArgs.message;
        } else {
            message = null;
        }
        Objects.requireNonNull(companion);
        Fragment fragment = new MaintenanceFragment();
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("ARG_MAINTENANCE_MESSAGE", message);
        }
        // Arguments are always set, even as an empty bundle, so the fragment's getArguments is
        // non-null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final List<String> getPaths() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getRouteItems() {
        return routeItems;
    }

    @Override
    public final boolean getResetFragment() {
        return true;
    }

    /**
     * Value holder whose equality and hash depend only on message; two instances with null
     * messages are equal and both hash to 0.
     */
    public static final class MaintenanceRouteArgs {
        public final String message;

        public MaintenanceRouteArgs(String message) {
            this.message = message;
        }

        public MaintenanceRouteArgs() {
            this(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MaintenanceRouteArgs)) {
                return false;
            }
            MaintenanceRouteArgs otherArgs = (MaintenanceRouteArgs) other;
            if (!Intrinsics.areEqual(message, otherArgs.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String value = message;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("Args(message="), message, ')');
        }
    }
}
