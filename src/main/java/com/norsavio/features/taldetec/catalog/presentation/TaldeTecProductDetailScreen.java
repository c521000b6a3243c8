/*
 * Route for the product-detail screen: one path, one default route entry and an optional stock
 * item. createFragment stores the item as a Serializable in the bundle of a new detail fragment.
 * StockListListener sets args to the tapped item before it navigates here. The nested arguments
 * class wraps that single item and compares and hashes by it.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.TaldeTecStockItems;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class TaldeTecProductDetailScreen extends FragmentRoute<TaldeTecProductDetailScreen.ProductDetailArgs> {
   @Override
   public final Fragment createFragment() {
      TaldeTecProductDetailScreen.ProductDetailArgs args = this.args;
      // A null args and an args holding a null item both lead to an empty bundle, so the detail
      // fragment must handle ARG_PRODUCT_DETAIL_ITEM being absent.
      TaldeTecStockItems item = args != null ? args.item : null;
      Fragment fragment = new TaldeTecProductDetailFragment();
      Bundle bundle = new Bundle();
      if (item != null) {
         // putSerializable takes a Serializable, so this call compiles only because
         // TaldeTecStockItems implements it.
         bundle.putSerializable("ARG_PRODUCT_DETAIL_ITEM", item);
      }

      fragment.setArguments(bundle);
      return fragment;
   }

   public TaldeTecProductDetailScreen() {
      this.enabled = true;
      this.args = (TaldeTecProductDetailScreen.ProductDetailArgs)null;
   }

   public final List<String> paths = CollectionsKt.listOf("/taldeTecProductDetail");
   public ArrayList middlewares = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry()});
   public boolean enabled;
   public TaldeTecProductDetailScreen.ProductDetailArgs args;

   @Override
   public final List<String> getPaths() {
      return this.paths;
   }

   @Override
   public final List<RouteEntry> getMiddlewares() {
      return this.middlewares;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   public static final class ProductDetailArgs {
      public final TaldeTecStockItems item;

      public ProductDetailArgs(TaldeTecStockItems item) {
         this.item = item;
      }

      @Override
      public final String toString() {
         return "Args(item=" + this.item + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TaldeTecProductDetailScreen.ProductDetailArgs)) {
            return false;
         } else {
            TaldeTecProductDetailScreen.ProductDetailArgs otherArgs = (TaldeTecProductDetailScreen.ProductDetailArgs)other;
            // Equality defers to the item's own equals, and two null items count as equal.
            return Intrinsics.areEqual(this.item, otherArgs.item);
         }
      }

      @Override
      public final int hashCode() {
         // A null item hashes to 0; otherwise the item's own hash is used, consistent with equals.
         return this.item == null ? 0 : this.item.hashCode();
      }
   }
}
