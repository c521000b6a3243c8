/*
 * Wraps the views of one inflated item layout so callers get typed references instead of repeated
 * lookups. inflate builds the view tree and always hands it to bind. bind fetches each required
 * child by id in a fixed order and throws, naming the first id it cannot find. The root is cast to
 * ConstraintLayout and stored as both rootView and clItemBeldaDex.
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

public final class ItemBeldaDexBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the cast root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clItemBeldaDex;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  public ItemBeldaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.clItemBeldaDex = container;
    this.ivCategory = ivCategory;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeldaDexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeldaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fable_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeldaDexBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_category;
      ImageView ivCategory = ViewFinder.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // bind requires this child too, although the constructor takes no argument for it.
      id = R.id.iv_selector;
      ImageView ivSelector = ViewFinder.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      TextView tvCategoryCount = ViewFinder.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewFinder.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemBeldaDexBinding(container, container, ivCategory,
          tvCategoryCount, tvCategoryName);
    }
    // Reached only through a break, so id holds the lookup that returned null. If
    // tv_category_count is absent, for example, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
