/*
 * Binds an item layout with two required TextViews under a ConstraintLayout root. inflate creates
 * the tree and always routes it through bind. bind checks tv_price_title, then tv_price_value, and
 * throws naming the first one it cannot find. Unlike bindings that cast the root first, this one
 * casts it only when building the result.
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

public final class ItemFuelPriceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceValue;

  public ItemFuelPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelPriceBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // No cast precedes the lookups, so a root that is not a ConstraintLayout passes them and
      // then fails at construction.
      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewFinder.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // The cast can throw ClassCastException here, after both lookups have succeeded.
      return new ItemFuelPriceBinding((ConstraintLayout) rootView, tvPriceTitle, tvPriceValue);
    }
    // If tv_price_title is absent, the block ends before the second lookup, so the message names
    // tv_price_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
