/*
 * Wraps one tab of the station selection so its title, description and root can be set through
 * typed fields. inflate creates the tab from its layout and hands it to bind. bind finds the two
 * TextViews by id, reuses the root as clTab, and throws naming the first id not found.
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
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;

/**
 * Binding for item_drive_thru_station_select_tab: a tab of the drive-thru station selection. The
 * root is cl_tab, whose background the adapter sets.
 */
public final class ItemTaldeTecStationSelectTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root for it; a background set through clTab
   * changes the whole tab view.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final TextView tvTabDescription;

  @NonNull
  public final TextView tvTabTitle;

  public ItemTaldeTecStationSelectTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull TextView tvTabDescription,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.tvTabDescription = tvTabDescription;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecStationSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecStationSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_station_select_tab, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecStationSelectTabBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      // The description is checked first, so with both TextViews missing it is the one named in
      // the exception.
      id = R.id.tv_tab_description;
      TextView tvTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDescription == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // clTab takes no lookup of its own, so only the two TextViews can cause the missing-view
      // exception. A root of another type fails at this cast instead.
      ConstraintLayout clTab = (ConstraintLayout) rootView;
      return new ItemTaldeTecStationSelectTabBinding((ConstraintLayout) rootView, clTab,
          tvTabDescription, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
