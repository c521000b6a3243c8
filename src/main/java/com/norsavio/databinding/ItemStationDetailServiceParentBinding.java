/*
 * Binds the item_station_detail_service_parent layout: a root ConstraintLayout holding a
 * RecyclerView and a title TextView. inflate builds the view tree and passes the root to bind.
 * bind checks rc_services_list and then tv_services_title before constructing. A null result for
 * either id turns into a NullPointerException naming that id.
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

import com.norsavio.R;

public final class ItemStationDetailServiceParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id rc_services_list; bind casts it to RecyclerView, so a view of another type
   * there throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rcServicesList;

  @NonNull
  public final TextView tvServicesTitle;

  public ItemStationDetailServiceParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcServicesList, @NonNull TextView tvServicesTitle) {
    this.rootView = rootView;
    this.rcServicesList = rcServicesList;
    this.tvServicesTitle = tvServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationDetailServiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationDetailServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still supplies layout params.
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_station_detail_service_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationDetailServiceParentBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // The cast runs before the child checks, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rc_services_list;
      RecyclerView rcServicesList = (RecyclerView) a4.a_2.O(rootView, R.id.rc_services_list);
      if (rcServicesList == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = (TextView) a4.a_2.O(rootView, R.id.tv_services_title);
      if (tvServicesTitle == null) {
        break missingId;
      }

      return new ItemStationDetailServiceParentBinding(rootLayout, rcServicesList,
          tvServicesTitle);
    }
    // Example: if rc_services_list is missing, the block breaks at the first check,
    // tv_services_title is never examined, and the message names rc_services_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
