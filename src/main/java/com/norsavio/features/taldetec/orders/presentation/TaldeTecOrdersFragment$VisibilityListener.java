/*
 * Keeps the orders list and the empty-result view apart. When the NoResultView reports that it is
 * shown, the list is set to GONE. When it is hidden, the list becomes visible again.
 */
package com.norsavio.features.taldetec.orders.presentation;

import android.view.View;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentTaldeTecOrdersBinding;

public final class TaldeTecOrdersFragment$VisibilityListener implements NoResultView.VisibilityListener {
    /**
     * The binding that was current when showEmptyView attached this listener.
     */
    public final FragmentTaldeTecOrdersBinding binding;

    public TaldeTecOrdersFragment$VisibilityListener(final FragmentTaldeTecOrdersBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onHidden() {
        this.binding.ordersList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onShown() {
        this.binding.ordersList.setVisibility(View.GONE);
    }
}
