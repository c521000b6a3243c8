/*
 * Registers the "/paymentQR" route, which builds a BrameVanPurchaseSummaryFragment and copies the
 * title, transaction response and type from the current args into the fragment's arguments bundle.
 * The route's paths, its one-entry interceptor list and a fixed auth flag are exposed through the
 * getters. createFragment reads the public args field at call time, so args must be set before the
 * fragment is built. If args is still null, the fragment gets an empty bundle.
 */
package com.norsavio.features.bramevan.summary.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.purchase.model.PurchaseSummary;

import app.purchase.PurchaseType;

import routing.DefaultInterceptor;
import routing.FragmentRoute;
import routing.RouteEntry;

import app.transaction.TransactionCommonResponse;

/**
 * Builds BrameVanPurchaseSummaryFragment for "/paymentQR", behind AuthInterceptor, with auth
 * always required.
 */
public final class PurchaseSummaryRoute extends FragmentRoute<PurchaseSummaryRoute.PurchaseSummaryArgs> {
    /**
     * Raw ArrayList holding one DefaultInterceptor; getInterceptors returns this same instance, so
     * anything a caller adds or removes changes this route's interceptors.
     */
    public ArrayList interceptors;

    public final List<String> paths;
    /**
     * Null until a caller assigns it; nothing in this class sets it.
     */
    public PurchaseSummaryArgs args;

    public PurchaseSummaryRoute() {
        super();

        this.interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultInterceptor()});
        this.paths = CollectionsKt.listOf("/paymentQR");
    }

    @Override
    public final Fragment createFragment() {
        BrameVanPurchaseSummaryFragment.Companion companion = BrameVanPurchaseSummaryFragment.companion;
        // Each field is read null-safely, so a null args gives three nulls and an empty bundle
        // rather than an exception.
        String title = args != null ? args.title : null;
        TransactionCommonResponse commonResponse = args != null ? args.commonResponse : null;
        PurchaseType bramevanType = args != null ? args.bramevanType : null;
        // Only checks that the static companion exists; the fragment is built directly with its
        // constructor, not through the companion.
        Objects.requireNonNull(companion);
        Fragment fragment = (Fragment) (new BrameVanPurchaseSummaryFragment());
        Bundle bundle = new Bundle();
        // A key is written only for a non-null value, so the fragment sees a missing key rather
        // than a stored null; purchaseResult is never written.
        if (title != null) {
            bundle.putString("ARG_PURCHASE_SUMMARY_TITLE", title);
        }

        if (commonResponse != null) {
            // putSerializable means TransactionCommonResponse and PurchaseType must implement
            // Serializable for this to compile.
            bundle.putSerializable("ARG_TRANSACTION_COMMON_RESPONSE", commonResponse);
        }

        if (bramevanType != null) {
            bundle.putSerializable("ARG_BRAMEVAN_TYPE", bramevanType);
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
        return true;
    }

    /**
     * Immutable holder for the route's inputs; its one constructor sets purchaseResult to null, so
     * that field is always null.
     */
    public static final class PurchaseSummaryArgs {
        public final String title;
        public final PurchaseSummary purchaseResult;
        public final TransactionCommonResponse commonResponse;
        public final PurchaseType bramevanType;

        @Override
        public final String toString() {
            // With only a title of "Pay" set, this yields Args(title=Pay, purchaseResult=null,
            // commonResponse=null, bramevanType=null).
            return android.support.v4.media.a_2.g("Args(title=").append(this.title).append(", purchaseResult=").append(this.purchaseResult).append(", commonResponse=").append(this.commonResponse).append(", bramevanType=").append(this.bramevanType).append(')').toString();
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // title is dereferenced directly, so hashCode needs a non-null title, while
            // Objects.hashCode maps the other null fields to 0; with only title set, the result is
            // title.hashCode() * 29791 (31 cubed).
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Objects.hashCode(this.purchaseResult);
            result = result * 31 + Objects.hashCode(this.commonResponse);
            result = result * 31 + Objects.hashCode(this.bramevanType);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // The identity check short-circuits before any field comparison.
            if (this != other) {
                if (other instanceof PurchaseSummaryArgs) {
                    PurchaseSummaryRoute.PurchaseSummaryArgs otherArgs = (PurchaseSummaryArgs) other;
                    // bramevanType is compared by reference with ==; the other fields go through
                    // Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.title, otherArgs.title) && Intrinsics.areEqual(this.purchaseResult, otherArgs.purchaseResult) && Intrinsics.areEqual(this.commonResponse, otherArgs.commonResponse) && this.bramevanType == otherArgs.bramevanType) {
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

        public PurchaseSummaryArgs(String title, TransactionCommonResponse commonResponse, PurchaseType bramevanType) {
            super();
            this.title = title;
            this.purchaseResult = null;
            this.commonResponse = commonResponse;
            this.bramevanType = bramevanType;
        }
    }
}
