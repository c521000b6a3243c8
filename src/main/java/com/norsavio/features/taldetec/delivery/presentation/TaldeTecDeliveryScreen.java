/*
 * Route for the delivery screen with one path and one default route entry. It takes no arguments,
 * and createFragment returns a new delivery fragment with no bundle each time.
 */
package com.norsavio.features.taldetec.delivery.presentation;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

public final class TaldeTecDeliveryScreen extends FragmentRoute<Object> {
   @Override
   public final Fragment createFragment() {
      return new TaldeTecDeliveryFragment();
   }

   public final List<String> paths = CollectionsKt.listOf("/taldeTecDelivery");
   public ArrayList middlewares = CollectionsKt.arrayListOf(new RouteEntry[]{new DefaultRouteEntry()});
   public boolean enabled;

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

   public TaldeTecDeliveryScreen() {
      // enabled is assigned only here, to true, and the route reports it through isEnabled.
      this.enabled = true;
   }
}
