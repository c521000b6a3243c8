/*
 * Holds typed references to six children of an inflated item layout and to its ConstraintLayout
 * root. inflate creates the tree from item_fable_category_detail and passes it to bind. bind
 * checks the children in a fixed order and stops at the first one that is missing, putting its
 * resource name into a NullPointerException. A binding that bind returns therefore has every field
 * set.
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

import com.norsavio.R;

import views.ViewFinder;

public final class ItemFableCategoryDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFable;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvFableDescription;

  @NonNull
  public final TextView tvFableTime;

  @NonNull
  public final TextView tvFableTitle;

  /**
   * Typed as a plain View, so bind accepts a view of any class under view_transparent.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Stores the arguments as given, without checks; the non-null and typed guarantees come only
   * from bind.
   */
  public ItemFableCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFable, @NonNull ImageView ivLock,
      @NonNull TextView tvFableDescription, @NonNull TextView tvFableTime,
      @NonNull TextView tvFableTitle, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.ivFable = ivFable;
    this.ivLock = ivLock;
    this.tvFableDescription = tvFableDescription;
    this.tvFableTime = tvFableTime;
    this.tvFableTitle = tvFableTitle;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFableCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFableCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fable_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFableCategoryDetailBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // Casting the root comes first, so a root of another type throws ClassCastException before
      // any lookup.
      ConstraintLayout cslMain = (ConstraintLayout) rootView;

      // Lookups run from iv_fable to view_transparent. If iv_fable and iv_lock are both absent,
      // the error names iv_fable, because the first failed lookup ends the block.
      id = R.id.iv_fable;
      ImageView ivFable = ViewFinder.findChildViewById(rootView, id);
      if (ivFable == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewFinder.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_fable_description;
      TextView tvFableDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvFableDescription == null) {
        break missingId;
      }

      id = R.id.tv_fable_time;
      TextView tvFableTime = ViewFinder.findChildViewById(rootView, id);
      if (tvFableTime == null) {
        break missingId;
      }

      id = R.id.tv_fable_title;
      TextView tvFableTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvFableTitle == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewFinder.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      return new ItemFableCategoryDetailBinding(cslMain, ivFable, ivLock,
          tvFableDescription, tvFableTime, tvFableTitle, viewTransparent);
    }
    // id still holds the value from the failed lookup, because each assignment comes right before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
