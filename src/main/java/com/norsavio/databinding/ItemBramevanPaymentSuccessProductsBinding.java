/*
 * Holds typed references to the root ConstraintLayout and the two TextViews tv_product_name and
 * tv_size of item_bramevan_payment_success_products; inflate builds the tree and bind checks that
 * both exist, tv_product_name first, before constructing the binding.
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
 * Binding for item_bramevan_payment_success_products: a purchased car wash product row.
 */
public final class ItemBramevanPaymentSuccessProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  /**
   * Stores the views without checking them or their relation to rootView.
   */
  public ItemBramevanPaymentSuccessProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root carries no layout params from any container and
   * stays detached.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_bramevan_payment_success_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are missing the message names tv_product_name, the first one tried. Wrong view
   * classes surface as ClassCastException at assignment, and a root other than ConstraintLayout at
   * the cast in the return.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessProductsBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemBramevanPaymentSuccessProductsBinding((ConstraintLayout) rootView,
          tvProductName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
