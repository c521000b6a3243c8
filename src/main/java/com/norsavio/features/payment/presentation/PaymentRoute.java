/*
 * Generic payment route that forwards a transaction string, a TransactionCommonResponse and an
 * ItemType unchanged to the shared card-selection fragment factory. Unlike the fuel and market
 * routes, the item type comes from the caller rather than being fixed. Its second path has
 * placeholders for both the payment type and the transaction. No login is required, and the two
 * standard route entries apply.
 */
package com.norsavio.features.payment.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import routing.FragmentRoute;
import routing.PrimaryRouteEntry;
import routing.RouteEntry;
import routing.SecondaryRouteEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRoute extends FragmentRoute<PaymentRoute.PaymentArgs> {

    public static final class PaymentArgs {
        public final String trx;
        public final TransactionCommonResponse commonResponse;
        /**
         * This can be null. The constructor does no check, and hashCode and createFragment both
         * allow for null.
         */
        public final ItemType paymentType;

        public PaymentArgs(
                String trx, TransactionCommonResponse transactionCommonResponse,
                ItemType paymentType
        ) {
            this.trx = trx;
            this.commonResponse = transactionCommonResponse;
            this.paymentType = paymentType;
        }

        @NonNull
        @Override
        public String toString() {
            return "Args(" +
                    "trx=" + this.trx + ", " +
                    "commonResponse=" + this.commonResponse + ", " +
                    "paymentType=" + this.paymentType +
                    ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentArgs)) {
                return false;
            }

            PaymentArgs that = (PaymentArgs) other;
            if (!Intrinsics.areEqual(this.trx, that.trx)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commonResponse, that.commonResponse)) {
                return false;
            }
            // ItemType is an enum compared by identity, so two null types also count as equal.
            return this.paymentType == that.paymentType;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // trx has no null guard here, unlike the other two fields, so hashCode needs a
            // non-null trx.
            result = 31 * result + this.trx.hashCode();
            int result22 = (this.commonResponse == null) ? 0 : this.commonResponse.hashCode();
            result = 31 * result + result22;
            ItemType paymentType2 = this.paymentType;
            result = 31 * result + (paymentType2 != null ? paymentType2.hashCode() : 0);
            return result;
        }
    }

    public PaymentRoute.PaymentArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry(), new SecondaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/payment", "/payment/<ARG_PAYMENT_TYPE>/<ARG_TRX>"});

    @NonNull
    @Override
    public Fragment createFragment() {
        PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
        String trx = this.args != null ? this.args.trx : null;

        // Each field is read under its own null guard. With no args set, newInstance receives null
        // for all three values.
        ItemType paymentType = this.args != null ? this.args.paymentType : null;
        TransactionCommonResponse commonResponse = this.args != null ? this.args.commonResponse : null;
        return companion.newInstance(trx, paymentType, commonResponse);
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
