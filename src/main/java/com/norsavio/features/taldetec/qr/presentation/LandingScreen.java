/*
 * Creates TaldeTecQRLandingFragment for its route, with the trx from args, which the caller sets
 * beforehand, copied into the fragment's argument bundle. The path, a one-element middleware list
 * and the enabled flag are fields handed out through FragmentRoute's getters.
 */
package com.norsavio.features.taldetec.qr.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import navigation.FragmentRoute;
import routing.RouteMiddleware;

/**
 * Route for the QR landing screen, matched by the "/taldeTecQRLanding" path. An optional trx is
 * passed to the fragment as an argument.
 */
public final class LandingScreen extends FragmentRoute<LandingScreen.LandingArgs> {
    public LandingArgs args;
    /**
     * Mutable list with one RouteMiddleware; getMiddlewares returns this same list, so changes
     * made through it show here.
     */
    public ArrayList middlewares = (ArrayList) CollectionsKt.mutableListOf(new RouteMiddleware[]{new RouteMiddleware()});
    public final List<String> paths = CollectionsKt.listOf("/taldeTecQRLanding");
    /**
     * getEnabled returns this; it starts true.
     */
    public boolean enabled = true;

    public static final class LandingArgs {

        public final String trx;

        public LandingArgs() {
            this.trx = null;
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("Args(trx="), this.trx, ')');
        }

        public LandingArgs(String str) {
            this.trx = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LandingArgs)) {
                return false;
            }
            LandingArgs landingArgs = (LandingArgs) obj;
            // Two args are equal when both trx values are null or equal strings.
            return Intrinsics.areEqual(this.trx, landingArgs.trx);
        }

        @Override
        public final int hashCode() {
            // A null trx hashes to 0, keeping hashCode in line with equals, which treats two nulls
            // as equal.
            String str = this.trx;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Fragment createFragment() {
        // args may never have been set, and then trx is taken as null.
        LandingArgs args = this.args;
        String trx = args != null ? args.trx : null;
        Fragment fragment = new TaldeTecQRLandingFragment();
        Bundle bundle = new Bundle();
        // A null trx leaves the key out entirely, so the fragment gets an empty bundle instead of
        // a null value.
        if (trx != null) {
            bundle.putString("ARG_DRIVE_THRU_ORDER_TRX", trx);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final List<RouteMiddleware> getMiddlewares() {
        return this.middlewares;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }
}
