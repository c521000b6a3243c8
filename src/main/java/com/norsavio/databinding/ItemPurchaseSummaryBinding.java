/*
 * Binds a purchase summary item: product, purchase price, discount and total text views on a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind, which
 * requires eight children in order. bind passes six text views and the bottom barrier view to the
 * constructor, which stores them in the single-letter fields b through h. A missing child ends
 * binding with an exception naming it.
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

import views.ViewFinder;

public final class ItemPurchaseSummaryBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

/**
 * Holds the view passed as tvDiscountPriceKey; c through g take the next five text parameters in
 * the same order.
 */
@NonNull
public final TextView b;

@NonNull
public final TextView c;

@NonNull
public final TextView d;

@NonNull
public final TextView e;

@NonNull
public final TextView f;

@NonNull
public final TextView g;

/**
 * Holds the view passed as viewBottomBarier, which is kept as a plain View rather than a text
 * view.
 */
@NonNull
public final View h;

public ItemPurchaseSummaryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView tvDiscountPriceKey, @NonNull TextView tvProductKey,
                                   @NonNull TextView tvProductValue, @NonNull TextView tvPurchasePriceValue,
                                   @NonNull TextView tvTotalPriceKey, @NonNull TextView tvTotalPriceValue,
                                   @NonNull View viewBottomBarier) {
  this.rootView = rootView;
  this.b = tvDiscountPriceKey;
  this.c = tvProductKey;
  this.d = tvProductValue;
  this.e = tvPurchasePriceValue;
  this.f = tvTotalPriceKey;
  this.g = tvTotalPriceValue;
  this.h = viewBottomBarier;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done by addView after inflation; with attachToParent true, parent must be
  // non-null.
  View root = inflater.inflate(R.layout.item_purchase_summary, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemPurchaseSummaryBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = R.id.tv_discount_price_key;
    TextView tvDiscountPriceKey = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvDiscountPriceKey == null) {
      break missingId;
    }

    id = R.id.tv_product_key;
    TextView tvProductKey = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvProductKey == null) {
      break missingId;
    }

    id = R.id.tv_product_value;
    TextView tvProductValue = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvProductValue == null) {
      break missingId;
    }

    id = R.id.tv_purchase_price_value;
    TextView tvPurchasePriceValue = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPurchasePriceValue == null) {
      break missingId;
    }

    id = R.id.tv_total_price_key;
    TextView tvTotalPriceKey = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTotalPriceKey == null) {
      break missingId;
    }

    id = R.id.tv_total_price_value;
    TextView tvTotalPriceValue = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTotalPriceValue == null) {
      break missingId;
    }

    id = R.id.view_bottom_barier;
    View viewBottomBarier = ViewFinder.findChildViewById(rootView, id);
    if (viewBottomBarier == null) {
      break missingId;
    }

    // view_top_barier must exist for binding to succeed but is not passed on, unlike the bottom
    // barrier.
    id = R.id.view_top_barier;
    View viewTopBarier = ViewFinder.findChildViewById(rootView, id);
    if (viewTopBarier == null) {
      break missingId;
    }

    return new ItemPurchaseSummaryBinding(root, tvDiscountPriceKey,
        tvProductKey, tvProductValue, tvPurchasePriceValue, tvTotalPriceKey, tvTotalPriceValue,
        viewBottomBarier);
  }
  // id is the child that broke out: with all text views and the bottom barrier present but
  // view_top_barier absent, the message names view_top_barier.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
