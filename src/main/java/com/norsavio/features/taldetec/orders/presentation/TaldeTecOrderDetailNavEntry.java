/*
 * Route that builds the order detail fragment. Args carry an optional order id, and createFragment
 * turns it into the fragment's argument Bundle. The paths list holds the plain route and a form
 * with an order-id placeholder, and the interceptor list starts empty. Two Args are equal when
 * their ids are equal, including when both are null.
 */
package com.norsavio.features.taldetec.orders.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class TaldeTecOrderDetailNavEntry extends FragmentRoute<TaldeTecOrderDetailNavEntry.Args> {
    /**
     * Set by the caller after construction, as OrderClickListener does; if it is left null, the
     * fragment gets an empty Bundle.
     */
    public Args args;
    public ArrayList interceptors;
    public final List<String> paths;
    public boolean enabled;

    public TaldeTecOrderDetailNavEntry() {
        super();
        this.interceptors = new ArrayList<>();
        // The placeholder in the second path has the same name as the Bundle key that
        // createFragment writes.
        this.paths = ff.j_2.y(new String[] { "/taldeTecOrderDetail", "/taldeTecOrderDetail/<ARG_DRIVE_THRU_ORDER_ID>" });
        this.enabled = true;
    }

    @Override
    public final Fragment createFragment() {
        final TaldeTecOrderDetailFragment.Companion stateHolder = TaldeTecOrderDetailFragment.Companion;
        final Args args = this.args;
        Integer orderId;
        String string;
        // A missing Args and an Args with a null id both end in a null string, so no key is
        // written.
        if (args != null && (orderId = args.orderId) != null) {
            string = orderId.toString();
        } else {
            string = null;
        }
        Objects.requireNonNull(stateHolder);
        final Fragment fragment = new TaldeTecOrderDetailFragment();
        final Bundle bundle = new Bundle();
        if (string != null) {
            // Stored as a string, not an int: id 7 is put as "7" under ARG_DRIVE_THRU_ORDER_ID.
            bundle.putString("ARG_DRIVE_THRU_ORDER_ID", string);
        }
        // The Bundle is attached even when empty, so the new fragment always has an arguments
        // Bundle here.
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
    public final boolean isEnabled() {
        return this.enabled;
    }

    public static final class Args {
        public final Integer orderId;

        public Args() {
            this(null);
        }

        @Override
        public final String toString() {
            return androidx.recyclerview.widget.g.j(android.support.v4.media.a_2.g("Args(orderId="), this.orderId, ')');
        }

        public Args(final Integer orderId) {
            super();
            this.orderId = orderId;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Args)) {
                return false;
            }
            final Args other = (Args) o;
            return Intrinsics.areEqual(this.orderId, other.orderId);
        }

        @Override
        public final int hashCode() {
            final Integer orderId = this.orderId;
            // A null id hashes to 0, which matches equals treating two null ids as equal.
            return orderId == null ? 0 : orderId.hashCode();
        }
    }
}
