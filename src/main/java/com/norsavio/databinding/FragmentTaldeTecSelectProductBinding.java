/*
 * Binds the product selection layout from R.layout.fragment_drive_thru_select_product and exposes
 * the header bar, category TabLayout, basket view and sub-category ViewPager2. inflate builds the
 * tree and hands it to bind. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first absent one. The v_top_space and view_separator_top views
 * must exist but are not stored.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norsavio.R;
import com.norsavio.core.view.BasketCustomView;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;

public final class FragmentTaldeTecSelectProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SecondaryHeaderBar headerBar;

    /**
     * Holds the TabLayout with id tl_categories.
     */
    public final TabLayout categoryTabs;

    public final BasketCustomView basketView;

    /**
     * Holds the ViewPager2 with id vp_sub_categories.
     */
    public final ViewPager2 subCategoriesPager;

    /**
     * Parameter types are all distinct, so a misordered call in bind fails to compile.
     */
    public FragmentTaldeTecSelectProductBinding(ConstraintLayout rootView,
            SecondaryHeaderBar headerBar, TabLayout tlCategories,
            BasketCustomView viewBasket, ViewPager2 vpSubCategories) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.categoryTabs = tlCategories;
        this.basketView = viewBasket;
        this.subCategoriesPager = vpSubCategories;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaldeTecSelectProductBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so the returned view is the layout root that bind
     * expects. Attachment is done by addView, which needs a non-null parent when attachToParent is
     * true.
     */
    public static FragmentTaldeTecSelectProductBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_thru_select_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaldeTecSelectProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.tl_categories;
            TabLayout tlCategories = (TabLayout) ViewFinder.findViewById(rootView, id);
            if (tlCategories == null) {
                break missingId;
            }

            // v_top_space must exist for binding to succeed, though it is not passed to the
            // constructor.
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

            // view_separator_top is checked like the other views but not stored.
            id = R.id.view_separator_top;
            View viewSeparatorTop = ViewFinder.findViewById(rootView, id);
            if (viewSeparatorTop == null) {
                break missingId;
            }

            id = R.id.vp_sub_categories;
            ViewPager2 vpSubCategories = (ViewPager2) ViewFinder.findViewById(rootView, id);
            if (vpSubCategories == null) {
                break missingId;
            }

            // The root cast happens only here, after all six lookups. A root of another type then
            // throws ClassCastException instead of the missing-view exception.
            return new FragmentTaldeTecSelectProductBinding((ConstraintLayout) rootView, headerBar,
                    tlCategories, viewBasket, vpSubCategories);
        }
        // For example, a missing tl_categories yields a message ending in id/tl_categories.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
