/*
 * Builds a PaymentFuelFilledFragment for either of two paths, the bare one and one ending in an
 * <ARG_TRX> segment. The transaction id from the public args field is passed under the "ARG_TRX"
 * key. FillingProgressHandler fills args from a successful transaction's trx before it navigates
 * here.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Route for "/paymentFuelFilled": a finished fuel transaction, by its id ("ARG_TRX", from the
 * args or the path).
 */
public final class FuelTransactionRoute extends FragmentRoute<FuelTransactionRoute.FuelTransactionArgs> {
    public FuelTransactionArgs args;
    public final List<RouteEntry> interceptors = new ArrayList<>(Collections.singletonList(new DefaultRouteEntry()));
    public final List<String> paths = Arrays.asList("/paymentFuelFilled", "/paymentFuelFilled/<ARG_TRX>");

    @Override
    public Fragment createFragment() {
        Fragment fragment = new PaymentFuelFilledFragment();
        Bundle bundle = new Bundle();
        // With no args or a null trx the fragment still gets a bundle, just without an "ARG_TRX"
        // entry.
        if (args != null && args.trx != null) {
            bundle.putString("ARG_TRX", args.trx);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List<String> getPaths() {
        return paths;
    }

    @Override
    public List<RouteEntry> getInterceptors() {
        return interceptors;
    }

    public static final class FuelTransactionArgs {
        public final String trx;

        public FuelTransactionArgs(String trx) {
            this.trx = trx;
        }
    }
}
