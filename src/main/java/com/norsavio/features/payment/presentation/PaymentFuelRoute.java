/*
 * Maps the fuel payment paths to the shared card-selection fragment, fixed to ItemType.Fuel.
 * PaymentFuelArgs carries a transaction string and a pointTitle, but its only constructor leaves
 * pointTitle null, and createFragment forwards only trx. The args field must be set before
 * createFragment if a transaction is to reach the fragment.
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

public final class PaymentFuelRoute extends FragmentRoute<PaymentFuelRoute.PaymentFuelArgs> {

    public static final class PaymentFuelArgs {
        public final String trx;
        public final String pointTitle;

        public PaymentFuelArgs(String trx) {
            this.trx = trx;
            // Because there is only one constructor, pointTitle is null in every instance, so
            // equality and hashing depend on trx alone in practice.
            this.pointTitle = null;
        }

        @NonNull
        @Override
        public String toString() {
            return "Args(" +
                    "trx=" + this.trx + ", " +
                    "pointTitle=" + this.pointTitle +
                    ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentFuelArgs)) {
                return false;
            }

            PaymentFuelArgs that = (PaymentFuelArgs) other;
            // Intrinsics.areEqual compares with equals and treats null == null as equal.
            if (!Intrinsics.areEqual(this.trx, that.trx)) {
                return false;
            }
            return Intrinsics.areEqual(this.pointTitle, that.pointTitle);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // trx is dereferenced here without a null check, so a null trx throws
            // NullPointerException from hashCode even though equals accepts it.
            result = 31 * result + this.trx.hashCode();
            String str2 = this.pointTitle;
            result = 31 * result + (str2 != null ? str2.hashCode() : 0);
            return result;
        }
    }

    public PaymentFuelRoute.PaymentFuelArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry(), new SecondaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/paymentFuel", "/paymentFuel/<ARG_TRX>"});

    @NonNull
    @Override
    public Fragment createFragment() {
        PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
        String trx = this.args != null ? this.args.trx : null;
        // The third argument is always null, so a fuel payment starts with no common transaction
        // response.
        return companion.newInstance(trx, ItemType.Fuel, null);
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
