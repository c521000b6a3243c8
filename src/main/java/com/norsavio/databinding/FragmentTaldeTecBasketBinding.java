/*
 * Binds R.layout.fragment_drive_thru_basket to typed references for a basket screen. The views are
 * a header, a scrolling content area, a list, price labels, a continue bar and an empty-result
 * view. inflate produces the tree and passes it to bind. bind checks the required child ids in
 * order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

public final class FragmentTaldeTecBasketBinding implements ViewBinding {
    /**
     * Filled from id rv_basket.
     */
    @NonNull
    public final RecyclerView basketList;

    /**
     * Filled from id obtn_continue.
     */
    @NonNull
    public final OpetButton continueButton;

    /**
     * Filled from id cl_continue_sticky.
     */
    @NonNull
    public final ConstraintLayout continueSticky;

    @NonNull
    public final TextView cartPriceKey;

    @NonNull
    public final TextView cartPriceValue;

    /**
     * Filled from id cl_content, which this layout resolves to a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Filled from id tv_cart_final_price_value.
     */
    @NonNull
    public final TextView finalPriceValue;

    @NonNull
    public final SecondaryHeaderBar headerBar;

    @NonNull
    public final NoResultView noResultView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Three adjacent TextView parameters (final price value, price key, price value) share a type.
     * Their order here and in bind is the only thing that keeps each label in the right field.
     */
    public FragmentTaldeTecBasketBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull NestedScrollView contentScroll, @NonNull ConstraintLayout continueSticky,
        @NonNull SecondaryHeaderBar headerBar, @NonNull NoResultView noResultView,
        @NonNull OpetButton continueButton, @NonNull RecyclerView basketList,
        @NonNull TextView finalPriceValue, @NonNull TextView cartPriceKey,
        @NonNull TextView cartPriceValue) {
        this.rootLayout = rootLayout;
        this.contentScroll = contentScroll;
        this.continueSticky = continueSticky;
        this.headerBar = headerBar;
        this.noResultView = noResultView;
        this.continueButton = continueButton;
        this.basketList = basketList;
        this.finalPriceValue = finalPriceValue;
        this.cartPriceKey = cartPriceKey;
        this.cartPriceValue = cartPriceValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTaldeTecBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaldeTecBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout's own root; addView then attaches
        // it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_drive_thru_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked one at a time, and id is updated before each lookup. The first null result
     * breaks out of the labeled block, and no later id is examined.
     */
    @NonNull
    public static FragmentTaldeTecBasketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_basket;
            ConstraintLayout clBasket = ViewBindings.findChildViewById(rootView, id);
            if (clBasket == null) {
                break missingId;
            }

            id = R.id.cl_content;
            NestedScrollView clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_continue_sticky;
            ConstraintLayout clContinueSticky = ViewBindings.findChildViewById(rootView, id);
            if (clContinueSticky == null) {
                break missingId;
            }

            // The cast runs only after cl_basket, cl_content and cl_continue_sticky are found. A
            // root that is not a ConstraintLayout then throws ClassCastException rather than the
            // missing-id error.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.no_result_view;
            NoResultView noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            id = R.id.obtn_continue;
            OpetButton obtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (obtnContinue == null) {
                break missingId;
            }

            id = R.id.rv_basket;
            RecyclerView rvBasket = ViewBindings.findChildViewById(rootView, id);
            if (rvBasket == null) {
                break missingId;
            }

            id = R.id.tv_cart_final_price_value;
            TextView tvCartFinalPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCartFinalPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_key;
            TextView tvCartPriceKey = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPriceKey == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_value;
            TextView tvCartPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPriceValue == null) {
                break missingId;
            }

            id = R.id.v_header_bar_bottom_border;
            View vHeaderBarBottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderBarBottomBorder == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; arguments follow the constructor's
            // order, so tvCartFinalPriceValue becomes finalPriceValue.
            return new FragmentTaldeTecBasketBinding(rootView1, clContent,
                clContinueSticky, headerBar, noResultView, obtnContinue, rvBasket, tvCartFinalPriceValue,
                tvCartPriceKey, tvCartPriceValue);
        }
        // If, for example, rv_basket is absent, id still holds R.id.rv_basket, and getResourceName
        // turns it into the full resource name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
