/*
 * Wraps one product row of the payment success list so callers fill its texts through typed
 * fields. inflate creates the row from its layout and hands it to bind. bind looks up the five
 * required TextViews by id in a fixed order. The binding is built only if all five are found;
 * otherwise the first absent id is reported in a NullPointerException.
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
 * Binding for item_drive_thru_payment_success_products: a drive-thru product row on the payment
 * success screen.
 */
public final class ItemTaldeTecPaymentSuccessProductsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; unlike the
   * TextViews, it is cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountedUnitPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnitPrice;

  public ItemTaldeTecPaymentSuccessProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDiscountedUnitPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSize, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDiscountedUnitPrice = tvDiscountedUnitPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecPaymentSuccessProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout root's params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecPaymentSuccessProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_payment_success_products, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecPaymentSuccessProductsBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error. With tv_size and tv_unit_price both absent, the
      // exception names tv_size, the earlier of the two.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discounted_unit_price;
      TextView tvDiscountedUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedUnitPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all five
      // lookups have succeeded.
      return new ItemTaldeTecPaymentSuccessProductsBinding((ConstraintLayout) rootView, tvAmount,
          tvDiscountedUnitPrice, tvProductName, tvSize, tvUnitPrice);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
