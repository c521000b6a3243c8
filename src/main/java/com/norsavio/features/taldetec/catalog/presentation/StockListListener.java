/*
 * Forwards events from the sub-category stock list to the owning stock-list fragment. A detail tap
 * opens the product-detail route with the tapped item as its argument. Selections and quantity
 * changes go to the fragment's basket controller. Product-click messages appear as a toast while
 * the fragment still has an activity.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import app.taldetec.list.SubCategoryAdapter;

import androidx.fragment.app.FragmentActivity;

import com.dratelix.data.model.TaldeTecStockItems;
import com.norsavio.core.platform.FragmentNavigationKt;

import app.core.FableAddAction;

import app.location.MotionToastHelper;

public final class StockListListener implements SubCategoryAdapter.OnSubCategoryListener {
   public final TaldeTecStockListFragment fragment;

   @Override
   public final void onItemDetail(TaldeTecStockItems item) {
      TaldeTecStockListFragment fragment = this.fragment;
      TaldeTecProductDetailScreen route = new TaldeTecProductDetailScreen();
      route.args = new TaldeTecProductDetailScreen.ProductDetailArgs(item);
      FragmentNavigationKt.navigateToRoute(fragment, route, FableAddAction.ADD, 2);
   }

   @Override
   public final void onSubProductSelected(String code, int value, TaldeTecStockItems item) {
      TaldeTecStockListFragment fragment = this.fragment;
      Number balance = item.getBalance();
      // A selection is forwarded only when the item reports a balance and the value does not
      // exceed it. For example, a balance of 5 passes a value of 5 but drops 6, and a null balance
      // drops every selection.
      if (balance != null && value <= balance.intValue()) {
         TaldeTecStockListFragment._access$basketAddSubController(fragment, code, value);
      }

   }

   @Override
   public final void onQuantityChanged(String code, int value) {
      // Unlike a selection, a quantity change reaches the basket controller with no balance check.
      TaldeTecStockListFragment._access$basketAddSubController(this.fragment, code, value);
   }

   @Override
   public final void onProductClick(String message) {
      FragmentActivity activity = this.fragment.getActivity();
      // getActivity returns null when the fragment is not attached, and then the toast is skipped.
      if (activity != null) {
         MotionToastHelper.presenter.show(activity, message);
      }

   }

   public StockListListener(TaldeTecStockListFragment fragment) {
      this.fragment = fragment;
   }
}
