/*
 * Describes the category-selection screen as a route: two path patterns, one default route entry,
 * an enabled flag and optional arguments. createFragment copies the arguments into the bundle of a
 * new category fragment. args must be assigned after construction and before createFragment; if
 * args stays null, the fragment gets an empty bundle. The nested arguments class is a value holder
 * whose equality and hash use all three strings.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class SelectCategoryScreen extends FragmentRoute<SelectCategoryScreen.SelectCategoryArgs> {
   @Override
   public final Fragment createFragment() {
      // Each value is read with its own null check on args, so a missing args object gives null
      // for all three.
      SelectCategoryScreen.SelectCategoryArgs args = this.args;
      String salesType = null;
      String stationCode;
      if (args != null) {
         stationCode = args.stationCode;
      } else {
         stationCode = null;
      }

      String stationId;
      if (args != null) {
         stationId = args.stationId;
      } else {
         stationId = null;
      }

      if (args != null) {
         salesType = args.salesType;
      }

      Fragment fragment = new TaldeTecSelectCategoryFragment();
      Bundle bundle = new Bundle();
      // Only non-null values are written, so an absent value leaves its key out rather than
      // mapping it to null, and the fragment must cope with any of the three keys missing. The
      // sales type is stored under ARG_STATION_TYPE, the same key the second path pattern names.
      if (stationCode != null) {
         bundle.putString("ARG_STATION_CODE", stationCode);
      }

      if (stationId != null) {
         bundle.putString("ARG_STATION_ID", stationId);
      }

      if (salesType != null) {
         bundle.putString("ARG_STATION_TYPE", salesType);
      }

      fragment.setArguments(bundle);
      return fragment;
   }

   public SelectCategoryScreen() {
      // A route starts enabled and without arguments, which makes the fragment's bundle empty
      // until args is set.
      this.enabled = true;
      this.args = (SelectCategoryScreen.SelectCategoryArgs)null;
   }

   /**
    * The second pattern names the three bundle keys in the order code, id, type.
    */
   public final List<String> paths = CollectionsKt.listOf(new String[]{"/taldeTecSelectCategory", "/taldeTecSelectCategory/<ARG_STATION_CODE>/<ARG_STATION_ID>/<ARG_STATION_TYPE>"});
   public ArrayList middlewares = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry()});
   public boolean enabled;
   public SelectCategoryScreen.SelectCategoryArgs args;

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

   public static final class SelectCategoryArgs {
      public final String stationCode;
      public final String stationId;
      public final String salesType;

      public SelectCategoryArgs(String stationCode, String stationId, String salesType) {
         this.stationCode = stationCode;
         this.stationId = stationId;
         this.salesType = salesType;
      }

      @Override
      public final String toString() {
         return "Args(stationCode=" + this.stationCode + ", stationId=" + this.stationId + ", salesType=" + this.salesType + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SelectCategoryScreen.SelectCategoryArgs)) {
            return false;
         } else {
            SelectCategoryScreen.SelectCategoryArgs otherArgs = (SelectCategoryScreen.SelectCategoryArgs)other;
            if (!Intrinsics.areEqual(this.stationCode, otherArgs.stationCode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.stationId, otherArgs.stationId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.salesType, otherArgs.salesType);
            }
         }
      }

      @Override
      public final int hashCode() {
         // This is the usual 31-based combination with null counted as 0. For example, with only
         // salesType set, the result is (0*31+0)*31+h, which is just salesType.hashCode().
         return (((this.stationCode == null ? 0 : this.stationCode.hashCode()) * 31 + (this.stationId == null ? 0 : this.stationId.hashCode())) * 31 + (this.salesType == null ? 0 : this.salesType.hashCode()));
      }
   }
}
