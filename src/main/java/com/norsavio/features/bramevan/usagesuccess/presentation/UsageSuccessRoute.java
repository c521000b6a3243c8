/*
 * Registers the "/bramevanUsageSuccess" route, which builds a BrameVanUsageSuccessFragment and
 * stores the QR check response from its args in the fragment's arguments bundle. It has the same
 * structure as the other routes: one DefaultInterceptor, a single path and an auth flag. args is
 * public and read only when createFragment runs, so it must be assigned first; a null args or null
 * response gives an empty bundle.
 */
package com.norsavio.features.bramevan.usagesuccess.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratelix.data.model.QRCheckResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Builds BrameVanUsageSuccessFragment for "/bramevanUsageSuccess", behind AuthInterceptor.
 */
public final class UsageSuccessRoute extends FragmentRoute<UsageSuccessRoute.UsageSuccessArgs> {
    /**
     * Raw list returned as-is by getInterceptors, so changes made through that getter affect this
     * route.
     */
    public ArrayList interceptors;

    public final List<String> paths;
    public UsageSuccessArgs args;
    /**
     * Mutable field that starts true; isAuthRequired reports whatever value it holds at call time,
     * so a caller can turn off the auth requirement after construction.
     */
    public boolean authRequired;

    public UsageSuccessRoute() {
        super();

        this.interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultInterceptor()});
        this.paths = CollectionsKt.listOf("/bramevanUsageSuccess");
        this.authRequired = true;
    }

    @Override
    public final Fragment createFragment() {
        BrameVanUsageSuccessFragment.Companion companion = BrameVanUsageSuccessFragment.companion;
        // A null args collapses to a null response, which skips the bundle entry below.
        QRCheckResponse qrCheckResponse = args != null ? args.qrCheckResponse : null;
        // Only checks that the static companion exists; the fragment is created with its own
        // constructor.
        Objects.requireNonNull(companion);
        Fragment fragment = (Fragment) (new BrameVanUsageSuccessFragment());
        Bundle bundle = new Bundle();
        if (qrCheckResponse != null) {
            // Stored under "ARG_BRAMEVAN_USAGE_SUCCESS"; the fragment must read the same key, and
            // QRCheckResponse must be Serializable for this call to compile.
            bundle.putSerializable("ARG_BRAMEVAN_USAGE_SUCCESS", qrCheckResponse);
        }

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
    public final boolean isAuthRequired() {
        return this.authRequired;
    }

    /**
     * Immutable single-field holder for the QR check response passed to this route.
     */
    public static final class UsageSuccessArgs {
        public final QRCheckResponse qrCheckResponse;

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Args(qrCheckResponse=").append(this.qrCheckResponse).append(')').toString();
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // The response is dereferenced directly, so hashCode needs a non-null qrCheckResponse,
            // even though equals handles null through Intrinsics.areEqual.
            result = result * 31 + this.qrCheckResponse.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UsageSuccessArgs) {
                    UsageSuccessRoute.UsageSuccessArgs otherArgs = (UsageSuccessArgs) other;
                    // Two args are equal when their responses are equal by equals, or both null.
                    if (Intrinsics.areEqual(this.qrCheckResponse, otherArgs.qrCheckResponse)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public UsageSuccessArgs(QRCheckResponse qrCheckResponse) {
            super();
            this.qrCheckResponse = qrCheckResponse;
        }
    }
}
