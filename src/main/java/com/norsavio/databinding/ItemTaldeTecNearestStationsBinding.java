/*
 * Holds typed references to the views of item_drive_thru_nearest_stations: its ConstraintLayout
 * root, exposed a second time as clItemTaldeTecNearestStations, a RecyclerView for the station's
 * services and four TextViews. inflate builds the tree and passes its root to bind, which checks
 * the five child ids in a fixed order and throws naming the first one absent. The binding sets no
 * adapter or layout manager on rvStationServices; its users do that.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;

/**
 * Binding for item_drive_thru_nearest_stations: a nearby drive-thru station with its services. The
 * root is cl_item_talde_tec_nearest_stations.
 */
public final class ItemTaldeTecNearestStationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView once bind has run; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout clItemTaldeTecNearestStations;

  @NonNull
  public final RecyclerView rvStationServices;

  @NonNull
  public final TextView tvSelectStation;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvStationLocation;

  @NonNull
  public final TextView tvStationName;

  /**
   * Assigns the arguments directly; when called outside bind, the two ConstraintLayout parameters
   * need not be the same view.
   */
  public ItemTaldeTecNearestStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTaldeTecNearestStations,
      @NonNull RecyclerView rvStationServices, @NonNull TextView tvSelectStation,
      @NonNull TextView tvServicesTitle, @NonNull TextView tvStationLocation,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.clItemTaldeTecNearestStations = clItemTaldeTecNearestStations;
    this.rvStationServices = rvStationServices;
    this.tvSelectStation = tvSelectStation;
    this.tvServicesTitle = tvServicesTitle;
    this.tvStationLocation = tvStationLocation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecNearestStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemTaldeTecNearestStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_nearest_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups sets the reported id: if tv_services_title and tv_station_name are both
   * absent, the message names tv_services_title. A wrong view class under rv_station_services
   * fails with ClassCastException at assignment.
   */
  @NonNull
  public static ItemTaldeTecNearestStationsBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_station_services;
      RecyclerView rvStationServices = ViewBindings.findChildViewById(rootView, id);
      if (rvStationServices == null) {
        break missingId;
      }

      id = R.id.tv_select_station;
      TextView tvSelectStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStation == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView tvStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and fails here with ClassCastException
      // otherwise.
      ConstraintLayout clItemTaldeTecNearestStations = (ConstraintLayout) rootView;
      return new ItemTaldeTecNearestStationsBinding((ConstraintLayout) rootView,
          clItemTaldeTecNearestStations, rvStationServices, tvSelectStation, tvServicesTitle,
          tvStationLocation, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
