/*
 * Route for the product-selection screen: one path, one default route entry and an optional
 * category position. createFragment passes the position as an int in the bundle of a new product
 * fragment. CategorySelectListener fills args before it navigates here. The nested arguments class
 * is compared and hashed by position alone.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class SelectProductScreen extends FragmentRoute<SelectProductScreen.SelectProductArgs> {
   @Override
   public final Fragment createFragment() {
      SelectProductScreen.SelectProductArgs args = this.args;
      // The int is held as a Number so that null can mark missing args. With args null, no
      // ARG_CATEGORY_POSITION key is written at all, which a reader can tell apart from a written
      // 0.
      Number position;
      if (args != null) {
         position = args.position;
      } else {
         position = null;
      }

      Fragment fragment = new TaldeTecSelectProductFragment();
      Bundle bundle = new Bundle();
      if (position != null) {
         bundle.putInt("ARG_CATEGORY_POSITION", position.intValue());
      }

      fragment.setArguments(bundle);
      return fragment;
   }

   public SelectProductScreen() {
      this.enabled = true;
      this.args = (SelectProductScreen.SelectProductArgs)null;
   }

   public final List<String> paths = CollectionsKt.listOf("/taldeTecSelectProduct");
   public ArrayList middlewares = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry()});
   public boolean enabled;
   public SelectProductScreen.SelectProductArgs args;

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

   public static final class SelectProductArgs {
      public final int position;

      public SelectProductArgs(int position) {
         this.position = position;
      }

      @Override
      public final String toString() {
         return "Args(position=" + this.position + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SelectProductScreen.SelectProductArgs)) {
            return false;
         } else {
            return this.position == ((SelectProductScreen.SelectProductArgs)other).position;
         }
      }

      @Override
      public final int hashCode() {
         // The position itself is the hash, which matches equals comparing only the position.
         return this.position;
      }
   }
}
