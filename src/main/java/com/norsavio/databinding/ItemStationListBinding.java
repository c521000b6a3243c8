/*
 * Binds the item_station_list layout: a root ConstraintLayout with a title, a subtitle and a view
 * bound under view_barrier_station_title. inflate builds the view tree and passes the root to
 * bind. bind checks the subtitle, then the title, then that view. The first id whose a4.a_2.O call
 * returns null is named in a NullPointerException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

public final class ItemStationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStationSubTitle;

  @NonNull
  public final TextView tvStationTitle;

  /**
   * Bound as plain View with no cast, so any view type under view_barrier_station_title satisfies
   * bind.
   */
  @NonNull
  public final View viewBarrierStationTitle;

  public ItemStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStationSubTitle, @NonNull TextView tvStationTitle,
      @NonNull View viewBarrierStationTitle) {
    this.rootView = rootView;
    this.tvStationSubTitle = tvStationSubTitle;
    this.tvStationTitle = tvStationTitle;
    this.viewBarrierStationTitle = viewBarrierStationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides layout params, and attaching is
    // done below when requested. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationListBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // Cast before any child check, so a root of another type fails with ClassCastException
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_station_sub_title;
      TextView tvStationSubTitle = (TextView) a4.a_2.O(rootView, R.id.tv_station_sub_title);
      if (tvStationSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = (TextView) a4.a_2.O(rootView, R.id.tv_station_title);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.view_barrier_station_title;
      View viewBarrierStationTitle = a4.a_2.O(rootView, R.id.view_barrier_station_title);
      if (viewBarrierStationTitle == null) {
        break missingId;
      }

      // tvStationSubTitle precedes tvStationTitle here, as in the constructor. Both are TextViews,
      // so swapping them would compile but put each text in the other's view.
      return new ItemStationListBinding(rootLayout, tvStationSubTitle,
          tvStationTitle, viewBarrierStationTitle);
    }
    // Example: if both text views exist but view_barrier_station_title does not, id equals
    // R.id.view_barrier_station_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
