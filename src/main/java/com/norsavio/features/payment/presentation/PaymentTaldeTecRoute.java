/*
 * Route for the TaldeTec payment, which opens the shared card-selection fragment with a
 * transaction, a common response and an item type. The item type is always ItemType.TaldeTec
 * because the args constructor sets it. It declares the same two paths as PaymentRoute, and like
 * that route it needs no login and registers two route entries. createFragment reads the mutable
 * args field, so that field must be set before the call.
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

public final class PaymentTaldeTecRoute extends FragmentRoute<PaymentTaldeTecRoute.PaymentTaldeTecArgs> {

    public static final class PaymentTaldeTecArgs

    {
        public final String trx;
        public final TransactionCommonResponse commonResponse;
        /**
         * This is final and set only by the constructor, so it never holds anything other than
         * ItemType.TaldeTec.
         */
        public final ItemType paymentType;

        /**
         * paymentType is always ItemType.TaldeTec for instances made here. Callers supply only
         * trx and commonResponse.
         */
        public PaymentTaldeTecArgs(String trx, TransactionCommonResponse transactionCommonResponse) {
            this.trx = trx;
            this.commonResponse = transactionCommonResponse;
            this.paymentType = ItemType.TaldeTec;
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
            if (!(other instanceof PaymentTaldeTecArgs)) {
                return false;
            }

            PaymentTaldeTecArgs that = (PaymentTaldeTecArgs) other;
            if (!Intrinsics.areEqual(this.trx, that.trx)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commonResponse, that.commonResponse)) {
                return false;
            }
            // Because both sides always hold ItemType.TaldeTec, this check never decides the
            // result. Equality comes from trx and commonResponse.
            return this.paymentType == that.paymentType;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // trx is dereferenced directly, so hashCode throws NullPointerException if trx is
            // null.
            result = 31 * result + this.trx.hashCode();


            // A null commonResponse contributes 0. For example, a trx hash of 7 gives 31*7+0 = 217
            // before the type is mixed in.
            result = 31 * result + (this.commonResponse == null ? 0 : this.commonResponse.hashCode());

            ItemType paymentType2 = this.paymentType;
            result = 31 * result + (paymentType2 != null ? paymentType2.hashCode() : 0);
            return result;
        }
    }

    public PaymentTaldeTecRoute.PaymentTaldeTecArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry(), new SecondaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/payment", "/payment/<ARG_PAYMENT_TYPE>/<ARG_TRX>"});

    @NonNull
    @Override
    public Fragment createFragment() {
        PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
        String trx = this.args != null ? this.args.trx : null;

        // This is ItemType.TaldeTec whenever args is set and null when it is not.
        ItemType type2 = this.args != null ? this.args.paymentType : null;


        TransactionCommonResponse transactionCommonResponse = null;
        if (this.args != null) {
            transactionCommonResponse = this.args.commonResponse;
        }

        // This is the same factory call PaymentRoute makes. Only where the item type comes from is
        // different.
        return companion.newInstance(trx,type2, transactionCommonResponse);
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
