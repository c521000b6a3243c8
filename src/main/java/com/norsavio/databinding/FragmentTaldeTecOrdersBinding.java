/*
 * Keeps references to the views of an orders-list layout and builds them from a view tree in two
 * steps. Either inflate overload inflates the layout and passes its root to bind. bind checks ten
 * required ids in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first missing id. Only the root and five views are stored.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

/**
 * Five view fields plus the root, all public and final; the constructor stores them in declaration
 * order without checks.
 */
public final class FragmentTaldeTecOrdersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SecondaryHeaderBar headerBar;
    public final ListPicker monthPicker;
    public final NoResultView noResultView;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout ordersRefresh;
    public FragmentTaldeTecOrdersBinding(final ConstraintLayout rootView, final SecondaryHeaderBar headerBar, final ListPicker monthPicker, final NoResultView noResultView, final RecyclerView ordersList, final SwipeRefreshLayout ordersRefresh) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.monthPicker = monthPicker;
        this.noResultView = noResultView;
        this.ordersList = ordersList;
        this.ordersRefresh = ordersRefresh;
    }

    public static FragmentTaldeTecOrdersBinding bind(final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This check runs before the root cast, so a tree missing aligner_transactions_tab_top
            // fails with NullPointerException even if its root is not a ConstraintLayout.
            id = R.id.aligner_transactions_tab_top;
            final View alignerTransactionsTabTop = a4.a_2.O(rootView, id);
            if (alignerTransactionsTabTop == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here, once the first id has
            // passed.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.cl_list_picker;
            final ConstraintLayout clListPicker = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (clListPicker == null) {
                break missingId;
            }

            id = R.id.header_bar;
            final SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.lp_month;
            final ListPicker monthPicker = (ListPicker) a4.a_2.O(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.no_result_view;
            final NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            // nsv_orders is looked up as a ConstraintLayout; a view of any other class under that
            // id throws ClassCastException.
            id = R.id.nsv_orders;
            final ConstraintLayout nsvOrders = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (nsvOrders == null) {
                break missingId;
            }

            id = R.id.rv_orders;
            final RecyclerView ordersList = (RecyclerView) a4.a_2.O(rootView, id);
            if (ordersList == null) {
                break missingId;
            }

            id = R.id.sr_orders;
            final SwipeRefreshLayout ordersRefresh = (SwipeRefreshLayout) a4.a_2.O(rootView, id);
            if (ordersRefresh == null) {
                break missingId;
            }

            // The last two ids are plain Views with no cast, so only absence can fail them.
            id = R.id.v_background_radius;
            final View vBackgroundRadius = a4.a_2.O(rootView, id);
            if (vBackgroundRadius == null) {
                break missingId;
            }

            id = R.id.view_separator_bottom;
            final View viewSeparatorBottom = a4.a_2.O(rootView, id);
            if (viewSeparatorBottom == null) {
                break missingId;
            }

            // Arguments must match the constructor's order: monthPicker comes from lp_month,
            // ordersList from rv_orders and ordersRefresh from sr_orders.
            return new FragmentTaldeTecOrdersBinding(constraintLayout, headerBar, monthPicker, noResultView, ordersList, ordersRefresh);
        }
        // id still holds the value of the failing check, which getResourceName turns into the
        // resource name shown in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTaldeTecOrdersBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static FragmentTaldeTecOrdersBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_drive_thru_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The covariant return gives callers the ConstraintLayout root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
