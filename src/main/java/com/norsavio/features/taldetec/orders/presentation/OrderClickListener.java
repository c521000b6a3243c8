/*
 * Opens the order detail screen for a tapped row: it builds a TaldeTecOrderDetailNavEntry whose
 * Args hold the order's id, then navigates from the orders fragment with the ADD action.
 */
package com.norsavio.features.taldetec.orders.presentation;

import io.TaldeTecOrdersAdapter;

import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.norsavio.core.platform.FragmentNavigationKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.FableAddAction;

public final class OrderClickListener implements TaldeTecOrdersAdapter.OnOrderClickListener {
    public final TaldeTecOrdersFragment fragment;

    public OrderClickListener(final TaldeTecOrdersFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onOrderClick(final TaldeTecOrdersResponse taldeTecOrdersResponse) {
        // A null item throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(taldeTecOrdersResponse, "item");
        final TaldeTecOrdersFragment fragment = this.fragment;
        final TaldeTecOrderDetailNavEntry taldeTecOrderDetailNavEntry = new TaldeTecOrderDetailNavEntry();
        // The id ends up as the ARG_DRIVE_THRU_ORDER_ID string in the detail fragment's arguments,
        // so an id of 42 becomes "42".
        taldeTecOrderDetailNavEntry.args = new TaldeTecOrderDetailNavEntry.Args(taldeTecOrdersResponse.getId());
        FragmentNavigationKt.navigateWithTransition(fragment, taldeTecOrderDetailNavEntry, FableAddAction.ADD, 2);
    }
}
