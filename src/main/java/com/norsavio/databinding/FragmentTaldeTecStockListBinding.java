/*
 * Holds the two RecyclerViews of the fragment_drive_thru_stock_list layout under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind requires four
 * ids, including two separators it does not keep, and throws with the name of the first one whose
 * a4.a_2.O result is null.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTaldeTecStockListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds rv_categories.
   */
  @NonNull
  public final RecyclerView categoriesList;

  /**
   * Holds rv_products.
   */
  @NonNull
  public final RecyclerView productsList;

  /**
   * Both parameters are RecyclerViews, so swapping them compiles but exchanges the categories and
   * products lists.
   */
  public FragmentTaldeTecStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.categoriesList = rvCategories;
    this.productsList = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaldeTecStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaldeTecStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_drive_thru_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaldeTecStockListBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the failing id.
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // view_separator_bottom and view_separator_top must exist even though they are not stored.
      // If only view_separator_top is missing, the message names it after the other three checks
      // pass.
      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = a4.a_2.O(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      View viewSeparatorTop = a4.a_2.O(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTaldeTecStockListBinding((ConstraintLayout) rootView, rvCategories,
          rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
