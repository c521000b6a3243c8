/*
 * Route for the QR list screen, reached by the single path /bramevanQrList. When the caller has
 * set args, createFragment copies args.taniTrx into the new BrameVanQrListFragment's Bundle.
 * QrListArgs is a small value holder whose equality and hash depend only on taniTrx.
 */
package com.norsavio.features.bramevan.qr.presentation;

import android.os.Bundle;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QrListDestination extends FragmentRoute<QrListDestination.QrListArgs> {
    public ArrayList entries;
    public final List<String> paths;
    public boolean enabled;
    /**
     * Stays null unless the caller assigns it before createFragment, in which case it is the only
     * source of taniTrx.
     */
    public QrListArgs args;

    public QrListDestination() {
        this.entries = (ArrayList) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
        // A single path with no placeholders, so navigating by path alone always yields a fragment
        // without ARG_BRAMEVAN_QR_LIST.
        this.paths = j_2.x("/bramevanQrList");
        this.enabled = true;
    }

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.entries;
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
    public final Fragment createFragment() {
        BrameVanQrListFragment.Companion companion = BrameVanQrListFragment.Companion;
        QrListArgs currentArgs = this.args;
        String taniTrx;
        // Either a missing args object or a null taniTrx leaves taniTrx null here.
        if (currentArgs != null) {
            taniTrx = currentArgs.taniTrx;
        } else {
            taniTrx = null;
        }

        Objects.requireNonNull(companion);
        Fragment instance = new BrameVanQrListFragment();
        Bundle arguments = new Bundle();
        if (taniTrx != null) {
            // Stored with putSerializable under ARG_BRAMEVAN_QR_LIST. Absent when args or
            // taniTrx is null.
            arguments.putSerializable("ARG_BRAMEVAN_QR_LIST", taniTrx);
        }

        // The Bundle is set whether or not it holds a key, so the fragment's arguments are never
        // null from this route.
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Holder for the transaction string passed to the list screen, compared by value.
     */
    public static final class QrListArgs {
        public final String taniTrx;

        public QrListArgs(String taniTrx) {
            super();
            this.taniTrx = taniTrx;
        }

        @Override
        public final String toString() {
            return d_2.e(android.support.v4.media.a_2.g("Args(taniTrx="), this.taniTrx, ')');
        }

        @Override
        public final int hashCode() {
            // Null maps to 0 so that hashCode stays consistent with equals for two null values.
            return this.taniTrx == null ? 0 : this.taniTrx.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QrListArgs)) {
                return false;
            } else {
                QrListArgs otherArgs = (QrListArgs) other;
                // Null-safe: two null values are equal, a null and a non-null are not.
                if (!Intrinsics.areEqual(this.taniTrx, otherArgs.taniTrx)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
