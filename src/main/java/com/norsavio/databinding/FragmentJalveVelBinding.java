/*
 * Binds the layout R.layout.fragment_drive_thru_landing to typed view references. inflate builds
 * the tree and always routes it through bind. bind checks a fixed list of child ids, stops at the
 * first absent one and throws an error naming it. Otherwise it hands the found views to the
 * constructor. The root must be a ConstraintLayout. Several fields have names that differ from the
 * ids they come from, so the id-to-field mapping is written only in bind.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentJalveVelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clActiveOrders;

    /**
     * Filled from id tv_active_orders.
     */
    @NonNull
    public final TextView activeOrdersText;

    /**
     * Filled from id vp_campaigns.
     */
    @NonNull
    public final ViewPager2 campaignsPager;

    @NonNull
    public final TextView faqText;

    @NonNull
    public final SecondaryHeaderBar headerBar;

    /**
     * Filled from id indicator.
     */
    @NonNull
    public final CircleIndicator3 ordersIndicator;

    /**
     * Filled from id vp_last_transcation through the constructor's lastTransactionPager parameter.
     */
    @NonNull
    public final ViewPager2 ordersPager;

    @NonNull
    public final TextView myOrdersText;

    @NonNull
    public final TextView orderText;

    /**
     * Filled from id pb_view.
     */
    @NonNull
    public final ProgressBar pbView;

    /**
     * Filled from id sr_orders; this is a child SwipeRefreshLayout, not the root.
     */
    @NonNull
    public final SwipeRefreshLayout ordersRefresh;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clViewPager;

    /**
     * Parameter order differs from field order, and several parameter names differ from their
     * fields. Four TextViews and two ViewPager2s sit next to each other, so bind's argument order
     * is the only thing pairing each id with its field.
     */
    public FragmentJalveVelBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout activeOrdersLayout, @NonNull ConstraintLayout viewPagerLayout,
        @NonNull SecondaryHeaderBar headerBar, @NonNull CircleIndicator3 indicator,
        @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout ordersRefresh,
        @NonNull TextView activeOrdersText, @NonNull TextView faqText, @NonNull TextView myOrdersText,
        @NonNull TextView orderText, @NonNull ViewPager2 campaignsPager,
        @NonNull ViewPager2 lastTransactionPager) {
        this.rootLayout = rootLayout;
        this.clActiveOrders = activeOrdersLayout;
        this.clViewPager = viewPagerLayout;
        this.headerBar = headerBar;
        this.ordersIndicator = indicator;
        this.pbView = progressBar;
        this.ordersRefresh = ordersRefresh;
        this.activeOrdersText = activeOrdersText;
        this.faqText = faqText;
        this.myOrdersText = myOrdersText;
        this.orderText = orderText;
        this.campaignsPager = campaignsPager;
        this.ordersPager = lastTransactionPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentJalveVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJalveVelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and a given parent only
        // supplies layout params. Attaching happens in the addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_drive_thru_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the id before its lookup, so a null result breaks out of the labeled block
     * with id still naming the missing view.
     */
    @NonNull
    public static FragmentJalveVelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_active_orders;
            ConstraintLayout clActiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (clActiveOrders == null) {
                break missingId;
            }

            // The cast runs after cl_active_orders is found. A root of another type throws
            // ClassCastException here, before the remaining ids are checked.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.cl_view_pager;
            ConstraintLayout clViewPager = ViewBindings.findChildViewById(rootView, id);
            if (clViewPager == null) {
                break missingId;
            }

            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pb_view;
            ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
            if (pbView == null) {
                break missingId;
            }

            id = R.id.sr_orders;
            SwipeRefreshLayout srOrders = ViewBindings.findChildViewById(rootView, id);
            if (srOrders == null) {
                break missingId;
            }

            id = R.id.tv_active_orders;
            TextView tvActiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveOrders == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_my_orders;
            TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrders == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.v_top_space;
            View vTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (vTopSpace == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            id = R.id.view_top_separator;
            View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewTopSeparator == null) {
                break missingId;
            }

            id = R.id.vp_campaigns;
            ViewPager2 vpCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (vpCampaigns == null) {
                break missingId;
            }

            id = R.id.vp_last_transcation;
            ViewPager2 vpLastTranscation = ViewBindings.findChildViewById(rootView, id);
            if (vpLastTranscation == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order; for example, tvActiveOrders becomes
            // activeOrdersText and vpLastTranscation becomes ordersPager.
            return new FragmentJalveVelBinding(rootView1, clActiveOrders,
                clViewPager, headerBar, indicator, pbView, srOrders, tvActiveOrders, tvFaq,
                tvMyOrders, tvOrder, vpCampaigns, vpLastTranscation);
        }
        // If, say, pb_view is absent, id still holds R.id.pb_view, and the NullPointerException
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
