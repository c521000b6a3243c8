/*
 * Binds the item_station_services_filter_view layout: a root ConstraintLayout with a check box and
 * a title. inflate builds the view tree and hands the root to bind. bind requires opet_check_box
 * and then tv_title before constructing. A null result for either becomes a NullPointerException
 * naming that id.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

public final class ItemStationServicesFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id opet_check_box and cast to AppCompatCheckBox, so a view of another type under
   * that id throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox opetCheckBox;

  @NonNull
  public final TextView tvTitle;

  public ItemStationServicesFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox opetCheckBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.opetCheckBox = opetCheckBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationServicesFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationServicesFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_station_services_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationServicesFilterViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // The cast comes before the child checks, so a wrong root type throws ClassCastException
      // before any missing view is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.opet_check_box;
      AppCompatCheckBox opetCheckBox = (AppCompatCheckBox) a4.a_2.O(rootView, R.id.opet_check_box);
      if (opetCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) a4.a_2.O(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStationServicesFilterViewBinding(rootLayout, opetCheckBox,
          tvTitle);
    }
    // Example: if opet_check_box is missing, tv_title is never checked and the message names
    // opet_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
