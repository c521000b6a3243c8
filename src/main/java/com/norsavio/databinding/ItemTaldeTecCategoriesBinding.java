/*
 * Holds typed references to the views of item_drive_thru_categories: the ConstraintLayout root,
 * also exposed as clItemTaldeTecCategories, an ImageView iv_icon and a TextView tv_title. bind
 * looks up iv_icon then tv_title, throws naming the first one missing, and reuses the root for
 * clItemTaldeTecCategories, so both fields refer to one object.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;

/**
 * Binding for item_drive_thru_categories: a drive-thru stock category tile. The root is the
 * clickable cl_item_talde_tec_categories.
 */
public final class ItemTaldeTecCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemTaldeTecCategories;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemTaldeTecCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTaldeTecCategories, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemTaldeTecCategories = clItemTaldeTecCategories;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static ItemTaldeTecCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both ids absent the message names iv_icon, the one tried first. A lookup that finds a
   * view of another class fails with ClassCastException at the assignment instead.
   */
  @NonNull
  public static ItemTaldeTecCategoriesBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout clItemTaldeTecCategories = (ConstraintLayout) rootView;
      return new ItemTaldeTecCategoriesBinding((ConstraintLayout) rootView,
          clItemTaldeTecCategories, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
