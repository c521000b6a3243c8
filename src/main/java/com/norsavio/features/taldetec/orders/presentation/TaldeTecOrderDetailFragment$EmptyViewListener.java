/*
 * Listener that showEmptyView registers on the no-result view. It reads clContent from the stored
 * binding at each callback and switches only that scroll container, through ViewUtils.
 */
package com.norsavio.features.taldetec.orders.presentation;

import androidx.core.widget.NestedScrollView;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentTaldeTecOrderDetailBinding;

import app.imageloading.ViewUtils;

// Hides the content while the empty view is shown and shows it again once the empty view is gone.
public final class TaldeTecOrderDetailFragment$EmptyViewListener implements NoResultView.VisibilityListener {
    /**
     * Binding of the view this listener was created for; neither callback changes any other view.
     */
    public final FragmentTaldeTecOrderDetailBinding binding;

    public TaldeTecOrderDetailFragment$EmptyViewListener(FragmentTaldeTecOrderDetailBinding fragmentTaldeTecOrderDetailBinding) {
        this.binding = fragmentTaldeTecOrderDetailBinding;
    }

    @Override
    public final void onHidden() {
        NestedScrollView nestedScrollView = this.binding.clContent;
        ViewUtils.show(nestedScrollView);
    }

    @Override
    public final void onShown() {
        NestedScrollView nestedScrollView = this.binding.clContent;
        ViewUtils.hide(nestedScrollView);
    }
}
