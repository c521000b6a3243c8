/*
 * Wraps one sub-category block: a title and a nested RecyclerView of products. inflate creates the
 * block from its layout and hands it to bind. bind finds both children by id and builds the
 * binding, or throws naming the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;

/**
 * Binding for item_drive_thru_product_list: a drive-thru sub-category with its grid of products.
 */
public final class ItemTaldeTecProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvTitle;

  public ItemTaldeTecProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_product_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecProductListBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      // rv_products is checked first, so if both children are missing the message names
      // rv_products.
      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout ends in
      // ClassCastException instead of the missing-view error.
      return new ItemTaldeTecProductListBinding((ConstraintLayout) rootView, rvProducts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
