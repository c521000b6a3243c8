/*
 * Holds typed references to the fifteen child views of item_bramevan_payment_success_packages
 * besides its ConstraintLayout root: a plain divider View, a RecyclerView for nested rows and
 * thirteen TextViews. inflate builds the tree and passes its root to bind, which looks up all
 * fifteen ids in a fixed order and constructs the binding only when every one exists. The binding
 * only holds the views; it sets no text and attaches no adapter to rvProducts, leaving that to its
 * users.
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
 * Binding for item_bramevan_payment_success_packages: a purchased car wash package row on the
 * payment success screen (also reused for a point price row).
 */
public final class ItemBramevanPaymentSuccessPackagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class found under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hint;

  /**
   * The binding gives this list no adapter or layout manager; whoever uses the binding must set
   * both.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardPriceLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPointPriceLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceDetailLabel;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTotalPriceLabel;

  /**
   * Fields are assigned one to one from the arguments, so the argument order must match the order
   * bind passes them in; two TextView arguments swapped would still compile and bind the wrong
   * views.
   */
  public ItemBramevanPaymentSuccessPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView hint, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvCardPrice, @NonNull TextView tvCardPriceLabel, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPackageName, @NonNull TextView tvPointPrice,
      @NonNull TextView tvPointPriceLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceDetailLabel, @NonNull TextView tvSize,
      @NonNull TextView tvTotalPriceLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.hint = hint;
    this.rvProducts = rvProducts;
    this.tvCardPrice = tvCardPrice;
    this.tvCardPriceLabel = tvCardPriceLabel;
    this.tvDate = tvDate;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvPackageName = tvPackageName;
    this.tvPointPrice = tvPointPrice;
    this.tvPointPriceLabel = tvPointPriceLabel;
    this.tvPrice = tvPrice;
    this.tvServiceDetailLabel = tvServiceDetailLabel;
    this.tvSize = tvSize;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanPaymentSuccessPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it; the inflater itself
   * is told not to attach, so the root is added at most once.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_bramevan_payment_success_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_date is the first absent id, the five lookups before it succeed, the break
   * skips the remaining nine, and the exception names tv_date.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessPackagesBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.rv_products;
      // Assignment to RecyclerView checks the view's class, so another widget under rv_products
      // ends bind with ClassCastException rather than the missing-view error.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_price_label;
      TextView tvCardPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_point_price_label;
      TextView tvPointPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_detail_label;
      TextView tvServiceDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label;
      TextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, which getRoot's return type
      // also relies on.
      return new ItemBramevanPaymentSuccessPackagesBinding((ConstraintLayout) rootView, divider,
          hint, rvProducts, tvCardPrice, tvCardPriceLabel, tvDate, tvDiscountLabel, tvOldPrice,
          tvPackageName, tvPointPrice, tvPointPriceLabel, tvPrice, tvServiceDetailLabel, tvSize,
          tvTotalPriceLabel);
    }
    // The message is the fixed prefix followed by the full resource name, so it reads the same
    // whichever of the fifteen lookups failed apart from the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
