/*
 * Binds the payment summary layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_drive_thru_payment_summary and hands its root to bind. bind looks up each
 * required child by id, throws if any is absent, and passes the views it found to the constructor.
 * Besides the views it keeps as fields, bind requires several container and separator views whose
 * presence is checked and then dropped. Callers reach the views through public final fields and
 * attach getRoot() to a screen; no field can be reassigned after construction.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;

public final class FragmentTaldeTecPaymentSummaryBinding implements ViewBinding {
    /**
     * The inflated layout's root, cast from the View given to bind; getRoot returns this
     * reference, so whoever adds it to a container is adding the whole summary screen.
     */
    public final ConstraintLayout rootView;

    public final NestedScrollView clContent;

    public final ConstraintLayout clContinueSticky;

    public final SecondaryHeaderBar headerBar;

    public final NoResultView noResultView;

    /**
     * Holds the view with id obtn_continue; the field name differs from the id, so search the
     * layout by that id when changing it.
     */
    public final OpetButton continueButton;

    /**
     * Holds the RecyclerView with id rc_conditions.
     */
    public final RecyclerView contractsRecyclerView;

    /**
     * Each Key/Value field pair from here down holds a label view and its value view, found under
     * the matching tv_..._key and tv_..._value ids.
     */
    public final TextView tvAmountToPaidKey;

    public final TextView tvAmountToPaidValue;

    public final TextView tvBagPriceKey;

    public final TextView tvBagPriceValue;

    public final TextView tvCartPriceKey;

    public final TextView tvCartPriceValue;

    public final TextView tvDeliveryDateKey;

    public final TextView tvDeliveryDateValue;

    public final TextView tvDeliveryInfo;

    public final TextView tvPaymentInfo;

    public final TextView tvProvisionKey;

    public final TextView tvProvisionValue;

    public final TextView tvServicePriceKey;

    public final TextView tvServicePriceValue;

    public final TextView tvStationKey;

    public final TextView tvStationValue;

    public final TextView tvTotalPriceKey;

    public final TextView tvTotalPriceValue;

    /**
     * Arguments are positional and 18 of them are TextViews, so the call in bind must keep exactly
     * this order; swapping two TextView arguments still compiles but wires a label to the wrong
     * field.
     */
    public FragmentTaldeTecPaymentSummaryBinding(ConstraintLayout rootView,
            NestedScrollView clContent, ConstraintLayout clContinueSticky,
            SecondaryHeaderBar headerBar, NoResultView noResultView,
            OpetButton obtnContinue, RecyclerView rcConditions,
            TextView tvAmountToPaidKey, TextView tvAmountToPaidValue,
            TextView tvBagPriceKey, TextView tvBagPriceValue,
            TextView tvCartPriceKey, TextView tvCartPriceValue,
            TextView tvDeliveryDateKey, TextView tvDeliveryDateValue,
            TextView tvDeliveryInfo, TextView tvPaymentInfo,
            TextView tvProvisionKey, TextView tvProvisionValue,
            TextView tvServicePriceKey, TextView tvServicePriceValue,
            TextView tvStationKey, TextView tvStationValue,
            TextView tvTotalPriceKey, TextView tvTotalPriceValue) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clContinueSticky = clContinueSticky;
        this.headerBar = headerBar;
        this.noResultView = noResultView;
        this.continueButton = obtnContinue;
        this.contractsRecyclerView = rcConditions;
        this.tvAmountToPaidKey = tvAmountToPaidKey;
        this.tvAmountToPaidValue = tvAmountToPaidValue;
        this.tvBagPriceKey = tvBagPriceKey;
        this.tvBagPriceValue = tvBagPriceValue;
        this.tvCartPriceKey = tvCartPriceKey;
        this.tvCartPriceValue = tvCartPriceValue;
        this.tvDeliveryDateKey = tvDeliveryDateKey;
        this.tvDeliveryDateValue = tvDeliveryDateValue;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvProvisionKey = tvProvisionKey;
        this.tvProvisionValue = tvProvisionValue;
        this.tvServicePriceKey = tvServicePriceKey;
        this.tvServicePriceValue = tvServicePriceValue;
        this.tvStationKey = tvStationKey;
        this.tvStationValue = tvStationValue;
        this.tvTotalPriceKey = tvTotalPriceKey;
        this.tvTotalPriceValue = tvTotalPriceValue;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutParams declared on the layout's root element are not
     * applied until the root is added to some container.
     */
    public static FragmentTaldeTecPaymentSummaryBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets parent supply LayoutParams while attachment is left to
     * the explicit addView below. Because of this, inflate returns the layout's own root rather
     * than parent, which bind needs.
     */
    public static FragmentTaldeTecPaymentSummaryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_thru_payment_summary, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, then breaks out of the labeled block on a
     * null result; the code after the block uses that id to name the missing view. Lookups run in
     * a fixed order, so when several views are absent only the first one checked is reported.
     */
    public static FragmentTaldeTecPaymentSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            // cl_basket must exist for binding to succeed, though it is not passed to the
            // constructor; cl_payment_detail, v_header_bar_bottom_border and view_separator follow
            // the same rule.
            id = R.id.cl_basket;
            ConstraintLayout clBasket = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
            if (clBasket == null) {
                break missingId;
            }

            id = R.id.cl_content;
            NestedScrollView clContent = (NestedScrollView) ViewFinder.findViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_continue_sticky;
            ConstraintLayout clContinueSticky = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
            if (clContinueSticky == null) {
                break missingId;
            }

            // The root cast runs only after the first three lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.cl_payment_detail;
            ConstraintLayout clPaymentDetail = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
            if (clPaymentDetail == null) {
                break missingId;
            }

            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.no_result_view;
            NoResultView noResultView = (NoResultView) ViewFinder.findViewById(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            id = R.id.obtn_continue;
            OpetButton obtnContinue = (OpetButton) ViewFinder.findViewById(rootView, id);
            if (obtnContinue == null) {
                break missingId;
            }

            id = R.id.rc_conditions;
            RecyclerView rcConditions = (RecyclerView) ViewFinder.findViewById(rootView, id);
            if (rcConditions == null) {
                break missingId;
            }

            id = R.id.tv_amount_to_paid_key;
            TextView tvAmountToPaidKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvAmountToPaidKey == null) {
                break missingId;
            }

            id = R.id.tv_amount_to_paid_value;
            TextView tvAmountToPaidValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvAmountToPaidValue == null) {
                break missingId;
            }

            id = R.id.tv_bag_price_key;
            TextView tvBagPriceKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvBagPriceKey == null) {
                break missingId;
            }

            id = R.id.tv_bag_price_value;
            TextView tvBagPriceValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvBagPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_key;
            TextView tvCartPriceKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvCartPriceKey == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_value;
            TextView tvCartPriceValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvCartPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date_key;
            TextView tvDeliveryDateKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvDeliveryDateKey == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date_value;
            TextView tvDeliveryDateValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvDeliveryDateValue == null) {
                break missingId;
            }

            id = R.id.tv_delivery_info;
            TextView tvDeliveryInfo = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.tv_payment_info;
            TextView tvPaymentInfo = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvPaymentInfo == null) {
                break missingId;
            }

            id = R.id.tv_provision_key;
            TextView tvProvisionKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvProvisionKey == null) {
                break missingId;
            }

            id = R.id.tv_provision_value;
            TextView tvProvisionValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvProvisionValue == null) {
                break missingId;
            }

            id = R.id.tv_service_price_key;
            TextView tvServicePriceKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvServicePriceKey == null) {
                break missingId;
            }

            id = R.id.tv_service_price_value;
            TextView tvServicePriceValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvServicePriceValue == null) {
                break missingId;
            }

            id = R.id.tv_station_key;
            TextView tvStationKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvStationKey == null) {
                break missingId;
            }

            id = R.id.tv_station_value;
            TextView tvStationValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvStationValue == null) {
                break missingId;
            }

            id = R.id.tv_total_price_key;
            TextView tvTotalPriceKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvTotalPriceKey == null) {
                break missingId;
            }

            id = R.id.tv_total_price_value;
            TextView tvTotalPriceValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvTotalPriceValue == null) {
                break missingId;
            }

            id = R.id.v_header_bar_bottom_border;
            View vHeaderBarBottomBorder = ViewFinder.findViewById(rootView, id);
            if (vHeaderBarBottomBorder == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewFinder.findViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null.
            return new FragmentTaldeTecPaymentSummaryBinding(clRoot, clContent,
                    clContinueSticky, headerBar, noResultView, obtnContinue, rcConditions,
                    tvAmountToPaidKey, tvAmountToPaidValue, tvBagPriceKey, tvBagPriceValue,
                    tvCartPriceKey, tvCartPriceValue, tvDeliveryDateKey, tvDeliveryDateValue,
                    tvDeliveryInfo, tvPaymentInfo, tvProvisionKey, tvProvisionValue,
                    tvServicePriceKey, tvServicePriceValue, tvStationKey, tvStationValue,
                    tvTotalPriceKey, tvTotalPriceValue);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into its
        // package:type/entry name. For example, a missing tv_station_value yields a message ending
        // in id/tv_station_value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
