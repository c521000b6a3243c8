/*
 * Registers the vehicle screen with the router through the FragmentRoute getters, each returning
 * its backing field as it is. Because enabled and interceptors are public and mutable, changes to
 * them show through isEnabled and getInterceptors.
 */
package com.norsavio.features.britetia.vehicle.presentation;

import androidx.fragment.app.Fragment;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.DefaultRouteEntry;
import routing.FragmentRoute;
import routing.RouteEntry;

/**
 * Maps "/briteTiaVehicle" to a new BriteTiaVehicleFragment. It is enabled by default, with one
 * DefaultRouteEntry as its only interceptor.
 */
public final class BriteTiaVehicleRoute extends FragmentRoute<Object> {
  public boolean enabled = true;
  
  public final List<String> paths = j_2.x("/briteTiaVehicle");
  
  public ArrayList interceptors = (ArrayList)j_2.z(new RouteEntry[] { (RouteEntry)new DefaultRouteEntry() });
  
  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }
  
  @Override
  public final List<String> getPaths() {
    return this.paths;
  }
  
  @Override
  public final List<RouteEntry> getInterceptors() {
    return this.interceptors;
  }
  
  @Override
  public final Fragment createFragment() {
    Objects.requireNonNull(BriteTiaVehicleFragment.Companion);
    // Each call builds a new BriteTiaVehicleFragment with no arguments Bundle.
    return (Fragment)new BriteTiaVehicleFragment();
  }
}
