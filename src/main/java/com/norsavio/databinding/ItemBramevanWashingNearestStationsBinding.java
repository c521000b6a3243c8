/*
 * Binds the item_bramevan_washing_nearest_stations layout, exposing its root, a services list and
 * four text views. Either inflate overload creates the tree and delegates to bind. bind checks
 * seven IDs in order and throws a NullPointerException naming the first one that is absent. The
 * root ConstraintLayout reaches the constructor twice, once as rootView and once as rootContainer.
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

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_washing_nearest_stations. rootView and rootContainer refer to the
 * same layout root.
 */
public final class ItemBramevanWashingNearestStationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the cast root from bind, not the cl_container child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSelectStation;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvStationName;

  /**
   * tvSelectStationText is stored as tvSelectStation, and every other parameter keeps its name.
   */
  public ItemBramevanWashingNearestStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvServices,
      @NonNull TextView tvDistance, @NonNull TextView tvSelectStationText,
      @NonNull TextView tvServicesTitle, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.rvServices = rvServices;
    this.tvDistance = tvDistance;
    this.tvSelectStation = tvSelectStationText;
    this.tvServicesTitle = tvServicesTitle;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanWashingNearestStationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanWashingNearestStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the item root. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_bramevan_washing_nearest_stations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanWashingNearestStationsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      // cl_container must be present for bind to succeed and is checked before the root cast, but
      // no field keeps it.
      ConstraintLayout clContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout, after cl_container
      // has been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_services;
      RecyclerView rvServices = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) a4.a_2.O(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_select_station_text;
      TextView tvSelectStationText = (TextView) a4.a_2.O(rootView, id);
      if (tvSelectStationText == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) a4.a_2.O(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      // view_separator_top is required for the binding to be built but is not stored.
      View viewSeparatorTop = a4.a_2.O(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      return new ItemBramevanWashingNearestStationsBinding((ConstraintLayout) rootView,
          rootContainer, rvServices, tvDistance, tvSelectStationText, tvServicesTitle, tvStationName);
    }
    // For example, if cl_container and rv_services are found but tv_distance is not, the message
    // names tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
