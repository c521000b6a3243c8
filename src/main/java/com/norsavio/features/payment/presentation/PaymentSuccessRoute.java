/*
 * Builds the payment success screen once a payment is done. It is the only route in this package
 * that reports requiresAuth() true, and it registers only PrimaryRouteEntry. PaymentSuccessArgs
 * carries a string map, the transaction result and the item type, all of them nullable.
 * createFragment copies each non-null value into a Bundle under its own key. It always attaches
 * that Bundle, so the fragment gets arguments even when all three values are null.
 */
package com.norsavio.features.payment.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import routing.FragmentRoute;
import routing.PrimaryRouteEntry;
import routing.RouteEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PaymentSuccessRoute extends FragmentRoute<PaymentSuccessRoute.PaymentSuccessArgs> {

    public static final class PaymentSuccessArgs {
        /**
         * The field is declared as the concrete HashMap type because Bundle.putSerializable needs
         * a Serializable, and HashMap is one.
         */
        public final HashMap<String, String> paymentMap;
        public final TransactionCommonResponse paymentResult;
        public final ItemType paymentType;

        public PaymentSuccessArgs(
                HashMap<String, String> paymentMap,
                TransactionCommonResponse transactionCommonResponse,
                ItemType paymentType
        ) {
            this.paymentMap = paymentMap;
            this.paymentResult = transactionCommonResponse;
            this.paymentType = paymentType;
        }

        @NonNull
        public String toString() {
            return "Args(" +
                    "paymentMap=" + this.paymentMap + ", " +
                    "paymentResult=" + this.paymentResult + ", " +
                    "paymentType=" + this.paymentType +
                    ')';
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentSuccessArgs)) {
                return false;
            }

            PaymentSuccessArgs that = (PaymentSuccessArgs) other;
            // A null map equals only another null map. Otherwise the HashMap entries are compared.
            if (!Intrinsics.areEqual(this.paymentMap, that.paymentMap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentResult, that.paymentResult)) {
                return false;
            }
            return this.paymentType == that.paymentType;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // With paymentMap hashing to 5 and the other two fields null, the result is 31*5+0 =
            // 155 after this step and 31*155+0 = 4805 at the end.
            int result2 = (this.paymentMap == null) ? 0 : this.paymentMap.hashCode();
            // All three fields are null-checked, so hashCode accepts null values.
            result = 31 * (result + result2) + ((this.paymentResult == null) ? 0 : this.paymentResult.hashCode());
            result = 31 * result + ((this.paymentType == null) ? 0 : this.paymentType.hashCode());
            return result;
        }
    }

    public PaymentSuccessRoute.PaymentSuccessArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf("/paymentSuccess");

    @NonNull
    @Override
    public Fragment createFragment() {
        // args is copied to a local once, so the three null checks all read the same object.
        PaymentSuccessRoute.PaymentSuccessArgs args = this.args;
        HashMap<String, String> paymentMap = args != null ? args.paymentMap : null;
        TransactionCommonResponse paymentResult = args != null ? args.paymentResult : null;
        ItemType paymentType = args != null ? args.paymentType : null;
        Fragment fragment = new PaymentSuccessFragment();
        // The Bundle is created without a condition, so getArguments() on the new fragment never
        // returns null.
        Bundle bundle = new Bundle();
        // Keys are added only for non-null values. A missing key is how the fragment can tell that
        // a value is absent.
        if (paymentMap != null) {
            bundle.putSerializable("ARG_PAYMENT_MAP", paymentMap);
        }
        if (paymentResult != null) {
            bundle.putSerializable("ARG_PAYMENT_SUMMARY", paymentResult);
        }
        if (paymentType != null) {
            // The ItemType enum is stored as a Serializable object, not as a name string as
            // MasterPassOtpRoute does with OtpType.
            bundle.putSerializable("ARG_PAYMENT_SUMMARY_TYPE", paymentType);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public boolean requiresAuth() {
        // Returning true marks this as the one route in this package that requires authentication.
        return true;
    }

    @NonNull
    @Override
    public List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }
}
