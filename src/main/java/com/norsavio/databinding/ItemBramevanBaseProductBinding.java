/*
 * Wraps an inflated item_bramevan_base_product layout. inflate builds the view tree and hands its
 * root to bind. bind checks tv_product_name and then tv_product_size, and stores both with the
 * root in a new instance. When the a4.a_2.O call for either id returns null, bind aborts with a
 * NullPointerException naming that id.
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

/**
 * Binding for item_bramevan_base_product, holding the product name and size texts.
 */
public final class ItemBramevanBaseProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductName;

  /**
   * Filled from the view with id tv_product_size, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView tvSize;

  public ItemBramevanBaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvSize = tvProductSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanBaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanBaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here but still receives parent, so the root takes its layout params
    // from parent; any attaching is done by hand just below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bramevan_base_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanBaseProductBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // The cast runs before any child check, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) a4.a_2.O(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) a4.a_2.O(rootView, R.id.tv_product_size);
      if (tvProductSize == null) {
        break missingId;
      }

      return new ItemBramevanBaseProductBinding(rootLayout, tvProductName,
          tvProductSize);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // tv_product_name is present but tv_product_size is not, id equals R.id.tv_product_size and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
