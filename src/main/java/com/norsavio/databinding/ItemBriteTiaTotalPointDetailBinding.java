/*
 * Gives typed access to the title, value and bottom separator views of the
 * item_blue_chip_total_point_detail layout. inflate builds the layout and passes the root to bind.
 * bind checks the three child ids in order and throws, naming the first one absent. Unlike the
 * neighbouring bindings, it has no rootLayout field; the root is reached only through rootView and
 * getRoot.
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
import util.ViewFinder;

public final class ItemBriteTiaTotalPointDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewSeparatorBottom;

  public ItemBriteTiaTotalPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewSeparatorBottom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriteTiaTotalPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaTotalPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-based layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.item_blue_chip_total_point_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaTotalPointDetailBinding bind(@NonNull View rootView) {
    // The root is not cast up front. The ConstraintLayout cast happens only in the constructor
    // call, so a missing child is reported before a wrong root type would be.
    int id;
    // The order is tv_title, tv_value, view_separator_bottom. A break leaves id set to the one
    // that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewFinder.find(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = ViewFinder.find(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. A root that is not a
      // ConstraintLayout still throws a ClassCastException here.
      return new ItemBriteTiaTotalPointDetailBinding((ConstraintLayout) rootView, tvTitle, tvValue,
          viewSeparatorBottom);
    }
    // The exception message uses the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
