/*
 * Keeps the basket content and the no-result view from showing together. When the no-result view
 * hides, the scrolling content, the sticky continue bar and the header bar's secondary text view
 * are shown. When it shows, those same three are hidden. The header text is switched through the
 * stateless ShowViewAction and HideViewAction singletons.
 */
package com.norsavio.features.taldetec.basket.presentation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentTaldeTecBasketBinding;

import kotlin.jvm.internal.Intrinsics;

import app.imageloading.ViewUtils;

public final class ContentVisibilityListener implements NoResultView.VisibilityListener {
    public final FragmentTaldeTecBasketBinding binding;

    public ContentVisibilityListener(FragmentTaldeTecBasketBinding fragmentTaldeTecBasketBinding) {
        this.binding = fragmentTaldeTecBasketBinding;
    }

    @Override
    public final void onHidden() {
        NestedScrollView nestedScrollView = this.binding.contentScroll;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "clContent");
        ViewUtils.show(nestedScrollView);
        ConstraintLayout constraintLayout = this.binding.continueSticky;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContinueSticky");
        ViewUtils.show(constraintLayout);
        this.binding.headerBar.withSecondaryView(ShowViewAction.INSTANCE);
    }

    @Override
    public final void onShown() {
        NestedScrollView nestedScrollView = this.binding.contentScroll;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "clContent");
        ViewUtils.hide(nestedScrollView);
        ConstraintLayout constraintLayout = this.binding.continueSticky;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContinueSticky");
        ViewUtils.hide(constraintLayout);
        this.binding.headerBar.withSecondaryView(HideViewAction.INSTANCE);
    }
}
