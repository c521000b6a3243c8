/*
 * Wraps the fragment_bramevan_washing_service layout in an object with typed references to its
 * views. Either inflate method builds the tree from the layout and passes its root to bind. bind
 * resolves each required child by ID in a fixed order, throws on the first one that is missing,
 * and otherwise hands the views to the constructor in one call. Four of the resolved views
 * (v_top_space, view_bottom_barier, view_bottom_product and view_top_separator) must exist but are
 * not kept. The layout holds two ViewPager2 views and two CircleIndicator3 views, so only their
 * IDs tell each pair apart in bind.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Typed references to the views of the fragment_bramevan_washing_service layout. All fields are
 * non-null because bind throws before construction if a required child is absent.
 */
public final class FragmentBramevanWashingServiceBinding implements ViewBinding {
    @NonNull public final SecondaryHeaderBar headerBar;
    /**
     * Bound from R.id.indicator, while stationsIndicator comes from R.id.stations_indicator. Both
     * are CircleIndicator3, so swapping them would compile without error.
     */
    @NonNull public final CircleIndicator3 indicator;
    @NonNull public final NoResultView noResultView;
    @NonNull public final OpetButton obtnContinuePacked;
    @NonNull public final RecyclerView packedRecyclerView;
    /**
     * Keeps the name of its layout ID, sliv_station. Because the lookup casts to TextView, the
     * view with that ID must be a TextView or a subclass of it.
     */
    @NonNull public final TextView slivStation;
    @NonNull public final CircleIndicator3 stationsIndicator;
    /**
     * stationInfo, nearestStationTitle, stationText, packedLayout, productLayout, stationsPager
     * and tabsPager are renamed from tv_info_station, tv_nearest_station_title, tv_text_station,
     * view_packed_buy, view_product_buy, vp_stations and vp_tabs.
     */
    @NonNull public final TextView stationInfo;
    @NonNull public final TextView tvInfoTextPacked;
    @NonNull public final TextView nearestStationTitle;
    @NonNull public final TextView stationText;
    @NonNull public final ConstraintLayout packedLayout;
    @NonNull public final ConstraintLayout productLayout;
    @NonNull public final ViewPager2 stationsPager;
    @NonNull public final ViewPager2 tabsPager;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * Assigns each argument to its field. Five parameters are TextView, and the ConstraintLayout,
     * ViewPager2 and CircleIndicator3 parameters come in pairs, so an argument in the wrong
     * position would compile and bind the wrong view.
     */
    public FragmentBramevanWashingServiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SecondaryHeaderBar headerBar,
            @NonNull CircleIndicator3 indicator,
            @NonNull NoResultView noResultView,
            @NonNull OpetButton obtnContinuePacked,
            @NonNull RecyclerView rvPacked,
            @NonNull TextView slivStation,
            @NonNull CircleIndicator3 stationsIndicator,
            @NonNull TextView tvInfoStation,
            @NonNull TextView tvInfoTextPacked,
            @NonNull TextView tvNearestStationTitle,
            @NonNull TextView tvTextStation,
            @NonNull ConstraintLayout viewPackedBuy,
            @NonNull ConstraintLayout viewProductBuy,
            @NonNull ViewPager2 vpStations,
            @NonNull ViewPager2 vpTabs) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.indicator = indicator;
        this.noResultView = noResultView;
        this.obtnContinuePacked = obtnContinuePacked;
        this.packedRecyclerView = rvPacked;
        this.slivStation = slivStation;
        this.stationsIndicator = stationsIndicator;
        this.stationInfo = tvInfoStation;
        this.tvInfoTextPacked = tvInfoTextPacked;
        this.nearestStationTitle = tvNearestStationTitle;
        this.stationText = tvTextStation;
        this.packedLayout = viewPackedBuy;
        this.productLayout = viewProductBuy;
        this.stationsPager = vpStations;
        this.tabsPager = vpTabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBramevanWashingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are ignored and the view stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBramevanWashingServiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot stays false so the inflater returns the new view and uses the parent only
        // for layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_bramevan_washing_service, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, otherwise
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        // Runs after addView, so if a required child is missing the exception is thrown with the
        // view already added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBramevanWashingServiceBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the final throw can name the ID whose lookup returned
        // null.
        int id;

        // Every required child must be present; the first missing one is reported below.
        bindingFailure: {
            // header_bar is checked first. If both header_bar and vp_tabs were missing, the
            // exception would name header_bar; vp_tabs is reported only when every earlier lookup
            // has succeeded.
            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break bindingFailure;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break bindingFailure;
            }

            id = R.id.no_result_view;
            NoResultView noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) {
                break bindingFailure;
            }

            id = R.id.obtn_continue_packed;
            OpetButton obtnContinuePacked = ViewBindings.findChildViewById(rootView, id);
            if (obtnContinuePacked == null) {
                break bindingFailure;
            }

            id = R.id.rv_packed;
            RecyclerView rvPacked = ViewBindings.findChildViewById(rootView, id);
            if (rvPacked == null) {
                break bindingFailure;
            }

            id = R.id.sliv_station;
            TextView slivStation = ViewBindings.findChildViewById(rootView, id);
            if (slivStation == null) {
                break bindingFailure;
            }

            id = R.id.stations_indicator;
            CircleIndicator3 stationsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stationsIndicator == null) {
                break bindingFailure;
            }

            id = R.id.tv_info_station;
            TextView tvInfoStation = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoStation == null) {
                break bindingFailure;
            }

            id = R.id.tv_info_text_packed;
            TextView tvInfoTextPacked = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTextPacked == null) {
                break bindingFailure;
            }

            id = R.id.tv_nearest_station_title;
            TextView tvNearestStationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNearestStationTitle == null) {
                break bindingFailure;
            }

            id = R.id.tv_text_station;
            TextView tvTextStation = ViewBindings.findChildViewById(rootView, id);
            if (tvTextStation == null) {
                break bindingFailure;
            }

            id = R.id.v_top_space;
            // Presence check only; the reference is not passed on. The same holds for
            // view_bottom_barier, view_bottom_product and view_top_separator below.
            View vTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (vTopSpace == null) {
                break bindingFailure;
            }

            id = R.id.view_bottom_barier;
            View viewBottomBarier = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBarier == null) {
                break bindingFailure;
            }

            id = R.id.view_bottom_product;
            View viewBottomProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomProduct == null) {
                break bindingFailure;
            }

            id = R.id.view_packed_buy;
            // Required as ConstraintLayout. A different view class under this ID fails the cast
            // here instead of giving null.
            ConstraintLayout viewPackedBuy = ViewBindings.findChildViewById(rootView, id);
            if (viewPackedBuy == null) {
                break bindingFailure;
            }

            id = R.id.view_product_buy;
            ConstraintLayout viewProductBuy = ViewBindings.findChildViewById(rootView, id);
            if (viewProductBuy == null) {
                break bindingFailure;
            }

            id = R.id.view_top_separator;
            View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewTopSeparator == null) {
                break bindingFailure;
            }

            id = R.id.vp_stations;
            ViewPager2 vpStations = ViewBindings.findChildViewById(rootView, id);
            if (vpStations == null) {
                break bindingFailure;
            }

            id = R.id.vp_tabs;
            ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
            if (vpTabs == null) {
                break bindingFailure;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException after all lookups pass.
            return new FragmentBramevanWashingServiceBinding((ConstraintLayout) rootView, headerBar,
                    indicator, noResultView, obtnContinuePacked, rvPacked, slivStation,
                    stationsIndicator, tvInfoStation, tvInfoTextPacked, tvNearestStationTitle,
                    tvTextStation, viewPackedBuy, viewProductBuy, vpStations, vpTabs);
        }

        // Reached only by a break. The message holds the full resource name of the first missing
        // ID, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
