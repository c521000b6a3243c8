/*
 * Route for the QR detail screen. A caller may set args before createFragment, and createFragment
 * turns args.productDetail into a serialized ARG_BRAMEVAN_QR entry in a new
 * BrameVanQrDetailFragment. QrDetailArgs is a value holder whose equality and hash depend only on
 * that detail, and a null detail is allowed.
 */
package com.norsavio.features.bramevan.qr.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import product.ProductDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QrDetailDestination extends FragmentRoute<QrDetailDestination.QrDetailArgs> {
    public ArrayList entries;
    public final List<String> paths;
    public boolean enabled;
    /**
     * Null unless set by the caller; createFragment is the only reader shown here.
     */
    public QrDetailArgs args;

    public QrDetailDestination() {
        this.entries = (ArrayList) j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
        // Two paths, one with type, taniTrx and index placeholders; createFragment reads only
        // args, not path values.
        this.paths = j_2.y(new String[]{"/bramevanQR", "/bramevanQR/<type>/<taniTrx>/<index>"});
        this.enabled = true;
    }

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.entries;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Fragment createFragment() {
        BrameVanQrDetailFragment.Companion companion = BrameVanQrDetailFragment.Companion;
        QrDetailArgs currentArgs = this.args;
        ProductDetail productDetail;
        // A null args and an args holding a null detail end the same way: the Bundle gets no
        // ARG_BRAMEVAN_QR key.
        if (currentArgs != null) {
            productDetail = currentArgs.productDetail;
        } else {
            productDetail = null;
        }

        Objects.requireNonNull(companion);
        Fragment instance = new BrameVanQrDetailFragment();
        Bundle arguments = new Bundle();
        // ARG_BRAMEVAN_QR is written only when a detail exists, so whoever reads it must handle
        // the key being absent.
        if (productDetail != null) {
            arguments.putSerializable("ARG_BRAMEVAN_QR", productDetail);
        }

        // Arguments are always set, even if empty, so the fragment never sees a null Bundle from
        // this route.
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Compares by productDetail alone, so two holders of equal details count as the same args.
     */
    public static final class QrDetailArgs {
        public final ProductDetail productDetail;

        public QrDetailArgs(ProductDetail productDetail) {
            super();
            this.productDetail = productDetail;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Args(productDetail=").append(this.productDetail).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // A null detail hashes to 0, matching equals, where two null details compare equal.
            return this.productDetail == null ? 0 : this.productDetail.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QrDetailArgs)) {
                return false;
            } else {
                QrDetailArgs otherArgs = (QrDetailArgs) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
                // detail.
                if (!Intrinsics.areEqual(this.productDetail, otherArgs.productDetail)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
