/*
 * Binds the category selection layout from R.layout.fragment_drive_thru_select_category. inflate
 * builds the tree, and bind looks up the header bar, empty-state view, category list, station name
 * text and basket view, then constructs the object. A v_top_space view must also be present but is
 * not kept. Any missing view makes bind throw a NullPointerException naming its id.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.BasketCustomView;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;

public final class FragmentTaldeTecSelectCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SecondaryHeaderBar headerBar;

    public final NoResultView noResultView;

    /**
     * Holds the RecyclerView with id rv_categories.
     */
    public final RecyclerView categoryList;

    /**
     * Holds the TextView with id tv_station_name.
     */
    public final TextView stationName;

    /**
     * Holds the view with id view_basket.
     */
    public final BasketCustomView basketView;

    /**
     * Every parameter has a distinct type, so a misordered call in bind fails to compile rather
     * than wiring a view to the wrong field.
     */
    public FragmentTaldeTecSelectCategoryBinding(ConstraintLayout rootView,
            SecondaryHeaderBar headerBar, NoResultView noResultView,
            RecyclerView rvCategories, TextView tvStationName,
            BasketCustomView viewBasket) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.noResultView = noResultView;
        this.categoryList = rvCategories;
        this.stationName = tvStationName;
        this.basketView = viewBasket;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaldeTecSelectCategoryBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater, so the returned root stays the layout's
     * own root. When attachToParent is true, addView needs a non-null parent.
     */
    public static FragmentTaldeTecSelectCategoryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_thru_select_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaldeTecSelectCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast precedes every lookup, so a root of another type throws ClassCastException
            // before any id is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

            id = R.id.rv_categories;
            RecyclerView rvCategories = (RecyclerView) ViewFinder.findViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            // v_top_space is checked only for presence, but its absence still aborts binding.
            id = R.id.v_top_space;
            View vTopSpace = ViewFinder.findViewById(rootView, id);
            if (vTopSpace == null) {
                break missingId;
            }

            id = R.id.view_basket;
            BasketCustomView viewBasket = (BasketCustomView) ViewFinder.findViewById(rootView, id);
            if (viewBasket == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new FragmentTaldeTecSelectCategoryBinding(clRoot,
                    headerBar, noResultView, rvCategories, tvStationName, viewBasket);
        }
        // For example, a missing rv_categories yields a message ending in id/rv_categories.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
