/*
 * Creates TaldeTecQRPinFragment for the pin route and copies the pin from args, which
 * OrderResultHandler sets after a successful order, into the fragment's argument bundle. The path,
 * a one-element middleware list and the enabled flag are fields returned by FragmentRoute's
 * getters.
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
 * Route for the pin screen at "/taldeTecQRPin". It carries an optional Integer pin.
 */
public final class PinScreen extends FragmentRoute<PinScreen.PinArgs> {
    public PinArgs args;
    /**
     * Mutable list with one RouteMiddleware; getMiddlewares returns this list itself.
     */
    public ArrayList middlewares = (ArrayList) CollectionsKt.mutableListOf(new RouteMiddleware[]{new RouteMiddleware()});
    public final List<String> paths = CollectionsKt.listOf("/taldeTecQRPin");
    public boolean enabled = true;

    public static final class PinArgs {

        public final Integer pin;

        public PinArgs() {
            this.pin = null;
        }

        @Override
        public final String toString() {
            return androidx.recyclerview.widget.g.j(android.support.v4.media.a_2.g("Args(pin="), this.pin, ')');
        }

        public PinArgs(Integer pin) {
            this.pin = pin;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinArgs)) {
                return false;
            }
            PinArgs pinArgs = (PinArgs) obj;
            // Two args match when both pins are null or hold the same value.
            return Intrinsics.areEqual(this.pin, pinArgs.pin);
        }

        @Override
        public final int hashCode() {
            // A null pin hashes to 0, matching equals, which treats two null pins as equal.
            Integer value = this.pin;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Fragment createFragment() {
        PinArgs args = this.args;
        // With args unset the pin is null, and no pin argument is written.
        Integer pin = args != null ? args.pin : null;
        Fragment fragment = new TaldeTecQRPinFragment();
        Bundle bundle = new Bundle();
        // Without a pin the fragment falls back to its own default
        if (pin != null) {
            // Stored as decimal text, so 4821 becomes "4821", because TaldeTecQRPinFragment reads
            // it back with getString under this same key.
            bundle.putString("ARG_DRIVE_THRU_ORDER_PIN", String.valueOf(pin));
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
