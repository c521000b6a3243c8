/*
 * Routes "/taldeTecPaymentSummary" through one DefaultInterceptor to a new
 * TaldeTecPaymentSummaryFragment. The optional args field carries a TransactionCommonResponse,
 * which createFragment stores in the fragment's arguments Bundle under "ARG_COMMON_RESPONSE". Args
 * is a value holder whose equality and hash depend only on that response.
 */
package com.norsavio.features.taldetec.summary.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.transaction.TransactionCommonResponse;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaldeTecPaymentSummaryRoute extends FragmentRoute<TaldeTecPaymentSummaryRoute.Args> {
    public ArrayList<RouteEntry> interceptors = (ArrayList) j_2.z(new RouteEntry[]{new DefaultInterceptor()});
    public final List<String> paths = j_2.x("/taldeTecPaymentSummary");

    public boolean enabled = true;
    /**
     * May be null; createFragment then behaves as if no response was given.
     */
    public Args args;

    @Override
    public final Fragment createFragment() {
        Args args = this.args;
        TaldeTecPaymentSummaryFragment.Companion companion = TaldeTecPaymentSummaryFragment.Companion;
        TransactionCommonResponse commonResponse;
        if (args != null) {
            commonResponse = args.commonResponse;
        } else {
            commonResponse = null;
        }
        Objects.requireNonNull(companion);
        Fragment fragment = new TaldeTecPaymentSummaryFragment();
        Bundle bundle = new Bundle();
        // With no response the key is left out entirely, so the Bundle passed on is empty rather
        // than holding a null entry.
        if (commonResponse != null) {
            bundle.putSerializable("ARG_COMMON_RESPONSE", commonResponse);
        }
        // The fragment always gets a Bundle, even an empty one.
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
        public Args(TransactionCommonResponse commonResponse) {
            this.commonResponse = commonResponse;
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("Args(commonResponse=").append(this.commonResponse);
            return builder.append(')').toString();
        }

        @Override
        public final int hashCode() {
            TransactionCommonResponse commonResponse = this.commonResponse;
            // A null response hashes to 0, which matches equals, since two Args that both hold
            // null are equal.
            return commonResponse == null ? 0 : commonResponse.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Args)) {
                return false;
            } else {
                Args that = (Args) other;
                return Intrinsics.areEqual(this.commonResponse, that.commonResponse);
            }
        }

        /**
         * Same as Args(null); createFragment then sets an empty Bundle.
         */
        public Args() {
            this((TransactionCommonResponse) null);
        }

        public final TransactionCommonResponse commonResponse;

    }
}
