/*
 * Turns the fragment_bramevan_usage_success layout into an object that holds typed references to
 * its views. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child by resource ID in a fixed order and calls the constructor only after every
 * lookup has succeeded, so callers never receive a partly filled instance. Four of the views it
 * looks up (cl_summary, img_opet_icon, v_bottom_line and v_icon) must exist but are not kept in
 * fields. getRoot returns the same root view that bind received.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

/**
 * Typed references to the views of the fragment_bramevan_usage_success layout. Every field is
 * non-null once an instance exists, because bind throws before construction if any required child
 * is missing.
 */
public final class FragmentBramevanUsageSuccessBinding implements ViewBinding {
    @NonNull public final ConstraintLayout clPackageSummary;
    @NonNull public final ConstraintLayout clProductSummary;
    /**
     * Named closeIcon but filled from iv_close. okButton, productsPackagesButton,
     * packageUsageDetailTitle, packageUsageProductDetailTitle and usageProductDetailTitle are also
     * renamed from their obtn_ and tv_ layout IDs, so match fields to the layout by ID, not by
     * field name.
     */
    @NonNull public final ImageView closeIcon;
    @NonNull public final OpetButton okButton;
    @NonNull public final OpetButton productsPackagesButton;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvInfo;
    @NonNull public final TextView tvPackageName;
    @NonNull public final TextView packageUsageDetailTitle;
    @NonNull public final TextView packageUsageProductDetailTitle;
    @NonNull public final TextView tvPackageUsageProductName;
    @NonNull public final TextView tvPackageUsageProductSize;
    @NonNull public final TextView tvStationName;
    @NonNull public final TextView usageProductDetailTitle;
    @NonNull public final TextView tvUsageProductName;
    @NonNull public final TextView tvUsageProductSize;
    /**
     * Declared last but assigned first in the constructor; it is the exact view bind received,
     * cast to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;

    public FragmentBramevanUsageSuccessBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPackageSummary,
            @NonNull ConstraintLayout clProductSummary,
            @NonNull ImageView ivClose,
            @NonNull OpetButton obtnOk,
            @NonNull OpetButton obtnProductsPackages,
            @NonNull TextView tvDate,
            @NonNull TextView tvInfo,
            @NonNull TextView tvPackageName,
            @NonNull TextView tvPackageUsageDetailTitle,
            @NonNull TextView tvPackageUsageProductDetailTitle,
            @NonNull TextView tvPackageUsageProductName,
            @NonNull TextView tvPackageUsageProductSize,
            @NonNull TextView tvStationName,
            @NonNull TextView tvUsageProductDetailTitle,
            @NonNull TextView tvUsageProductName,
            @NonNull TextView tvUsageProductSize) {
        this.rootView = rootView;
        this.clPackageSummary = clPackageSummary;
        this.clProductSummary = clProductSummary;
        this.closeIcon = ivClose;
        this.okButton = obtnOk;
        this.productsPackagesButton = obtnProductsPackages;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvPackageName = tvPackageName;
        this.packageUsageDetailTitle = tvPackageUsageDetailTitle;
        this.packageUsageProductDetailTitle = tvPackageUsageProductDetailTitle;
        this.tvPackageUsageProductName = tvPackageUsageProductName;
        this.tvPackageUsageProductSize = tvPackageUsageProductSize;
        this.tvStationName = tvStationName;
        this.usageProductDetailTitle = tvUsageProductDetailTitle;
        this.tvUsageProductName = tvUsageProductName;
        this.tvUsageProductSize = tvUsageProductSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view of the layout, the same object passed to bind, not one of its
        // children.
        return rootView;
    }

    @NonNull
    public static FragmentBramevanUsageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's XML layout params and leaves the view
        // detached, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBramevanUsageSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflates with attachToRoot false even when attaching. The parent is then used only to
        // build layout params, and the new view is returned instead of the parent; attaching
        // happens by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_bramevan_usage_success, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException before any binding takes place.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws while the new view is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBramevanUsageSuccessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read the ID of the lookup
        // that failed; each step sets it before searching.
        int id;

        // Every required child must be present; the first missing one is reported below.
        bindingFailure: {
            // The break leaves on the first null, so the order below decides what is reported. If
            // tv_date and tv_info were both absent, id still holds R.id.tv_date at the break, and
            // the message names tv_date.
            id = R.id.cl_package_summary;
            ConstraintLayout clPackageSummary = ViewBindings.findChildViewById(rootView, id);
            if (clPackageSummary == null) {
                break bindingFailure;
            }

            id = R.id.cl_product_summary;
            ConstraintLayout clProductSummary = ViewBindings.findChildViewById(rootView, id);
            if (clProductSummary == null) {
                break bindingFailure;
            }

            id = R.id.cl_summary;
            // cl_summary must be present, but the constructor has no parameter for it, so the
            // reference is dropped after this check.
            ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
            if (clSummary == null) {
                break bindingFailure;
            }

            id = R.id.img_opet_icon;
            // The generic lookup casts its result to the declared type. A view with this ID that
            // is not a FontTextView fails with ClassCastException here rather than returning null.
            FontTextView imgOpetIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgOpetIcon == null) {
                break bindingFailure;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break bindingFailure;
            }

            id = R.id.obtn_ok;
            OpetButton obtnOk = ViewBindings.findChildViewById(rootView, id);
            if (obtnOk == null) {
                break bindingFailure;
            }

            id = R.id.obtn_products_packages;
            OpetButton obtnProductsPackages = ViewBindings.findChildViewById(rootView, id);
            if (obtnProductsPackages == null) {
                break bindingFailure;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break bindingFailure;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break bindingFailure;
            }

            id = R.id.tv_package_name;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break bindingFailure;
            }

            id = R.id.tv_package_usage_detail_title;
            TextView tvPackageUsageDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageUsageDetailTitle == null) {
                break bindingFailure;
            }

            id = R.id.tv_package_usage_product_detail_title;
            TextView tvPackageUsageProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageUsageProductDetailTitle == null) {
                break bindingFailure;
            }

            id = R.id.tv_package_usage_product_name;
            TextView tvPackageUsageProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageUsageProductName == null) {
                break bindingFailure;
            }

            id = R.id.tv_package_usage_product_size;
            TextView tvPackageUsageProductSize = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageUsageProductSize == null) {
                break bindingFailure;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break bindingFailure;
            }

            id = R.id.tv_usage_product_detail_title;
            TextView tvUsageProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageProductDetailTitle == null) {
                break bindingFailure;
            }

            id = R.id.tv_usage_product_name;
            TextView tvUsageProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageProductName == null) {
                break bindingFailure;
            }

            id = R.id.tv_usage_product_size;
            TextView tvUsageProductSize = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageProductSize == null) {
                break bindingFailure;
            }

            id = R.id.v_bottom_line;
            // v_bottom_line and v_icon are typed as plain View, so any view class with these IDs
            // passes; like cl_summary and img_opet_icon, they are only checked for presence.
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break bindingFailure;
            }

            id = R.id.v_icon;
            View vIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIcon == null) {
                break bindingFailure;
            }

            // The cast assumes the layout root is a ConstraintLayout. A root of another type
            // passes every lookup and then throws ClassCastException here. The argument order must
            // follow the constructor's parameter order exactly.
            return new FragmentBramevanUsageSuccessBinding((ConstraintLayout) rootView,
                    clPackageSummary, clProductSummary, ivClose, obtnOk, obtnProductsPackages,
                    tvDate, tvInfo, tvPackageName, tvPackageUsageDetailTitle,
                    tvPackageUsageProductDetailTitle, tvPackageUsageProductName,
                    tvPackageUsageProductSize, tvStationName, tvUsageProductDetailTitle,
                    tvUsageProductName, tvUsageProductSize);
        }

        // Reached only through a break. getResourceName turns the numeric ID left in id into its
        // full resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
