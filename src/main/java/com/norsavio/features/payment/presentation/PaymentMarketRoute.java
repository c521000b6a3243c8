/*
 * Maps the market payment paths to the shared card-selection fragment with ItemType.Market,
 * forwarding only the transaction string. PaymentMarketArgs wraps that single non-null trx, and
 * its equality and hash depend on it alone.
 */
package com.norsavio.features.payment.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.transaction.ItemType;

import routing.FragmentRoute;
import routing.PrimaryRouteEntry;
import routing.RouteEntry;
import routing.SecondaryRouteEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMarketRoute extends FragmentRoute<PaymentMarketRoute.PaymentMarketArgs> {

    public static final class PaymentMarketArgs {
        @NonNull
        public final String trx;

        public PaymentMarketArgs(@NonNull String trx) {
            this.trx = trx;
        }

        @NonNull
        @Override
        public String toString() {
            return "Args(" +
                    "trx=" + this.trx +
                    ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentMarketArgs)) {
                return false;
            }

            PaymentMarketArgs that = (PaymentMarketArgs) other;
            // This is a null-safe equals on the single field, so equality matches hashCode, which
            // uses trx alone.
            return Intrinsics.areEqual(this.trx, that.trx);
        }

        @Override
        public int hashCode() {
            return this.trx.hashCode();
        }
    }

    public PaymentMarketRoute.PaymentMarketArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry(), new SecondaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/paymentMarket", "/paymentMarket/<ARG_TRX>"});

    @NonNull
    @Override
    public Fragment createFragment() {
        PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
        // If args was never set, a null trx is passed, and the fragment is still created with
        // ItemType.Market.
        String trx = this.args != null ? this.args.trx : null;
        // Apart from the item type, this call is the same as in PaymentFuelRoute, with no common
        // response passed.
        return companion.newInstance(trx, ItemType.Market, null);
    }

    @NonNull
    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }

    @NonNull
    @Override
    public List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }
}
