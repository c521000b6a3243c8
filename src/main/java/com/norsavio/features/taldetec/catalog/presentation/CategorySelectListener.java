/*
 * Handles a tap in the stock category list. It builds a product-selection route whose arguments
 * hold the tapped position, then navigates to it from the owning category fragment with an add
 * action.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import app.taldetec.list.StockCategoryAdapter;

import com.norsavio.core.platform.FragmentNavigationKt;

import app.core.FableAddAction;

public final class CategorySelectListener implements StockCategoryAdapter.OnCategoryClickListener {
   public final TaldeTecSelectCategoryFragment fragment;

   public CategorySelectListener(TaldeTecSelectCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCategoryClick(int position) {
      TaldeTecSelectCategoryFragment fragment = this.fragment;
      SelectProductScreen route = new SelectProductScreen();
      // The position is the adapter index. SelectProductScreen later writes it into the product
      // fragment's bundle as ARG_CATEGORY_POSITION.
      route.args = new SelectProductScreen.SelectProductArgs(position);
      FragmentNavigationKt.navigateWithTransition(fragment, route, FableAddAction.ADD, 2);
   }
}
