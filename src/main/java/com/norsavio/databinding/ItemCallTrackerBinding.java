/*
 * Gives typed access to the views of the item_call_tracker layout: an expandable section, an icon
 * and nine text views in name/text pairs plus status. inflate builds the layout and passes its
 * root to bind. bind looks up twelve ids in a fixed order. It throws a NullPointerException naming
 * the first id that returns null, and otherwise wraps the found views. The view_bottom view is
 * required for binding but is not kept in any field.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import util.ViewFinder;

/**
 * Has no rootLayout field; the root is reached through rootView or getRoot.
 */
public final class ItemCallTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCallSource;

  @NonNull
  public final TextView tvCallSourceText;

  @NonNull
  public final TextView tvCategoriesName;

  @NonNull
  public final TextView tvCategoriesText;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackerNumber;

  @NonNull
  public final TextView tvTrackerText;

  /**
   * Arguments arrive in the same order as the fields they fill, one field per parameter.
   */
  public ItemCallTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expandableLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvCallSource, @NonNull TextView tvCallSourceText,
      @NonNull TextView tvCategoriesName, @NonNull TextView tvCategoriesText,
      @NonNull TextView tvStationName, @NonNull TextView tvStationText, @NonNull TextView tvStatus,
      @NonNull TextView tvTrackerNumber, @NonNull TextView tvTrackerText) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivIcon = ivIcon;
    this.tvCallSource = tvCallSource;
    this.tvCallSourceText = tvCallSourceText;
    this.tvCategoriesName = tvCategoriesName;
    this.tvCategoriesText = tvCategoriesText;
    this.tvStationName = tvStationName;
    this.tvStationText = tvStationText;
    this.tvStatus = tvStatus;
    this.tvTrackerNumber = tvTrackerNumber;
    this.tvTrackerText = tvTrackerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_call_tracker, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallTrackerBinding bind(@NonNull View rootView) {
    // No cast happens before the lookups. A root of the wrong type therefore fails only at the
    // constructor call, after every required child has been found.
    int id;
    // The lookup order is expandable_layout, iv_icon, the nine text views, then view_bottom. id is
    // set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.expandable_layout;
      ConstraintLayout expandableLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The view under iv_icon must be an AppCompatImageView, or this cast throws a
      // ClassCastException instead of the missing-id error.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewFinder.find(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_source;
      // Each text-view lookup casts to TextView, so a non-text view under one of these ids throws
      // a ClassCastException rather than being skipped.
      TextView tvCallSource = (TextView) ViewFinder.find(rootView, id);
      if (tvCallSource == null) {
        break missingId;
      }

      id = R.id.tv_call_source_text;
      TextView tvCallSourceText = (TextView) ViewFinder.find(rootView, id);
      if (tvCallSourceText == null) {
        break missingId;
      }

      id = R.id.tv_categories_name;
      TextView tvCategoriesName = (TextView) ViewFinder.find(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      id = R.id.tv_categories_text;
      TextView tvCategoriesText = (TextView) ViewFinder.find(rootView, id);
      if (tvCategoriesText == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) ViewFinder.find(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_text;
      TextView tvStationText = (TextView) ViewFinder.find(rootView, id);
      if (tvStationText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.find(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tracker_number;
      TextView tvTrackerNumber = (TextView) ViewFinder.find(rootView, id);
      if (tvTrackerNumber == null) {
        break missingId;
      }

      id = R.id.tv_tracker_text;
      TextView tvTrackerText = (TextView) ViewFinder.find(rootView, id);
      if (tvTrackerText == null) {
        break missingId;
      }

      // view_bottom must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.view_bottom;
      View viewBottom = ViewFinder.find(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      viewBottom = ViewFinder.find(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast happens here, so it runs only after all required children have been found.
      return new ItemCallTrackerBinding((ConstraintLayout) rootView, expandableLayout, ivIcon,
          tvCallSource, tvCallSourceText, tvCategoriesName, tvCategoriesText, tvStationName,
          tvStationText, tvStatus, tvTrackerNumber, tvTrackerText);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
