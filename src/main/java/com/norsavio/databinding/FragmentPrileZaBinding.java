/*
 * Wraps the inflated fragment_fuel_prices layout, whose root is a MotionLayout, and exposes its
 * background image, header bar, province picker, no-result view, past-price button, price list and
 * two texts. Both inflate overloads end in bind, which can also take an existing tree. bind
 * requires every ID in its list to be found, and the first one missing raises a
 * NullPointerException naming it. Several checked views are not kept in fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;

public final class FragmentPrileZaBinding implements ViewBinding {
    /**
     * rootView and motionLayout reference the same object, because bind passes the cast root for
     * both.
     */
    public final MotionLayout rootView;

    public final ImageView backgroundView;

    public final SecondaryHeaderBar headerBar;

    /**
     * provinceSelectView holds lp_province_picker, and pastPriceButton holds obtn_past_price.
     */
    public final ListPicker provinceSelectView;

    public final MotionLayout motionLayout;

    public final NoResultView noResultView;

    public final OpetButton pastPriceButton;

    /**
     * priceRecyclerView holds rv_price_list, and lastUpdateText holds tv_last_update.
     */
    public final RecyclerView priceRecyclerView;

    public final TextView lastUpdateText;

    public final TextView messageText;

    /**
     * The constructor copies references only; the same root arrives as both rootView and
     * motionLayout.
     */
    public FragmentPrileZaBinding(MotionLayout rootView, ImageView backgroundView,
            SecondaryHeaderBar headerBar, ListPicker lpProvincePicker, MotionLayout motionLayout,
            NoResultView noResultView, OpetButton obtnPastPrice, RecyclerView rvPriceList,
            TextView tvLastUpdate, TextView tvMessage) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.headerBar = headerBar;
        this.provinceSelectView = lpProvincePicker;
        this.motionLayout = motionLayout;
        this.noResultView = noResultView;
        this.pastPriceButton = obtnPastPrice;
        this.priceRecyclerView = rvPriceList;
        this.lastUpdateText = tvLastUpdate;
        this.messageText = tvMessage;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    public static FragmentPrileZaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated resource is fragment_fuel_prices, so bind's ID list has to match that layout.
     * The parent is used only for layout params, and attaching is done manually afterwards.
     */
    public static FragmentPrileZaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fuel_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a MotionLayout. The cast happens after the first eight lookups succeed, so
     * a missing earlier view is reported before a wrong root type raises ClassCastException.
     */
    public static FragmentPrileZaBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The two aligner views are presence checks with no stored result.
            id = R.id.aligner_background_view_bottom_padded;
            if (ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }
            id = R.id.aligner_img_car_circle_center;
            if (ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }
            id = R.id.background_view;
            ImageView backgroundView = (ImageView) ViewFinder.findView(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            // The barrier, footer_container and ll_scroll_view must exist but are not passed to
            // the constructor.
            id = R.id.barrier_top_views_bottom;
            Barrier barrierTopViewsBottom = (Barrier) ViewFinder.findView(rootView, id);
            if (barrierTopViewsBottom == null) {
                break missingId;
            }
            id = R.id.footer_container;
            LinearLayout footerContainer = (LinearLayout) ViewFinder.findView(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            id = R.id.ll_scroll_view;
            LinearLayout llScrollView = (LinearLayout) ViewFinder.findView(rootView, id);
            if (llScrollView == null) {
                break missingId;
            }
            id = R.id.lp_province_picker;
            ListPicker lpProvincePicker = (ListPicker) ViewFinder.findView(rootView, id);
            if (lpProvincePicker == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so it carries no ID check.
            MotionLayout motionLayout = (MotionLayout) rootView;
            id = R.id.no_result_view;
            NoResultView noResultView = (NoResultView) ViewFinder.findView(rootView, id);
            if (noResultView == null) {
                break missingId;
            }
            id = R.id.obtn_past_price;
            OpetButton obtnPastPrice = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnPastPrice == null) {
                break missingId;
            }
            id = R.id.rv_price_list;
            RecyclerView rvPriceList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (rvPriceList == null) {
                break missingId;
            }
            // Here scroll_view must be a NestedScrollView, while the favorite stations binding
            // casts the same ID to a plain ScrollView. The expected class is therefore set per
            // layout.
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_last_update;
            TextView tvLastUpdate = (TextView) ViewFinder.findView(rootView, id);
            if (tvLastUpdate == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewFinder.findView(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // view_car_illis and view_top_title_background complete the required set but are not
            // stored.
            id = R.id.view_car_illis;
            ImageView viewCarIllis = (ImageView) ViewFinder.findView(rootView, id);
            if (viewCarIllis == null) {
                break missingId;
            }
            id = R.id.view_top_title_background;
            View viewTopTitleBackground = ViewFinder.findView(rootView, id);
            if (viewTopTitleBackground == null) {
                break missingId;
            }
            // motionLayout is passed twice, once as rootView and once as motionLayout.
            return new FragmentPrileZaBinding(motionLayout, backgroundView, headerBar, 
                    lpProvincePicker, motionLayout, noResultView, obtnPastPrice, rvPriceList, 
                    tvLastUpdate, tvMessage);
        }
        // Reached only through a break, with id on the first lookup that returned null. For
        // example, if only tv_last_update is absent, the message names tv_last_update.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
