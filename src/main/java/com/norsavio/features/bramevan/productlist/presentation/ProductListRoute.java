/*
 * Navigation route that opens BrameVanProductListFragment, either with no argument or with a
 * station code. createFragment copies the code from the optional Args into the fragment's bundle
 * under ARG_STATION_CODE, the key the fragment reads in onCreate. The route exposes two path
 * patterns, one default deep-link entry and an enabled flag.
 */
package com.norsavio.features.bramevan.productlist.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class ProductListRoute extends FragmentRoute<ProductListRoute.Args> {
   public boolean enabled = true;
   public ArrayList deepLinks;
   public ProductListRoute.Args args;
   public final List<String> routes;

   @Override
   public final Fragment createFragment() {
      ProductListRoute.Args currentArgs = this.args;
      // When args or its code is null, the bundle stays empty and the fragment keeps its ""
      // default.
      String stationCode = currentArgs != null?currentArgs.stationCode:null;
      Fragment fragment = new BrameVanProductListFragment();
      Bundle bundle = new Bundle();
      if(stationCode != null) {
         bundle.putString("ARG_STATION_CODE", stationCode);
      }

      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public final List<RouteEntry> getDeepLinks() {
      return this.deepLinks;
   }

   @Override
   public final List<String> getRoutes() {
      return this.routes;
   }

   @Override
   public final boolean getEnabled() {
      return this.enabled;
   }

   public ProductListRoute() {
      this.deepLinks = (ArrayList)j_2.z(new RouteEntry[]{new DefaultRouteEntry()});
      // The second path's placeholder has the same name as the bundle key the fragment reads.
      this.routes = j_2.y(new String[]{"/bramevanProductList", "/bramevanProductList/<ARG_STATION_CODE>"});
   }

   /**
    * Value holder for the station code; equality compares only the code, using null-safe
    * Intrinsics.areEqual.
    */
   public static final class Args {
      public final String stationCode;

      public Args(String stationCode) {
         this.stationCode = stationCode;
      }

      @Override
      public final String toString() {
         return "Args(stationCode=" + this.stationCode + ")";
      }

      @Override
      public final int hashCode() {
         return this.stationCode.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         // Identical references are equal at once; otherwise the other object must be an Args with
         // an equal station code.
         if(this != other) {
            if(other instanceof ProductListRoute.Args) {
               ProductListRoute.Args otherArgs = (ProductListRoute.Args)other;
               if(Intrinsics.areEqual(this.stationCode, otherArgs.stationCode)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
