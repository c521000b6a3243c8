/*
 * Binds a card item layout that holds a RecyclerView and a title TextView under a ConstraintLayout
 * root. inflate creates the tree from item_fuel_price_card and passes it to bind. bind requires
 * rv_prices, then tv_price_title, and throws naming the first one that is absent. The root is cast
 * only when the binding is built.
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

import com.norsavio.R;

import views.ViewFinder;

public final class ItemFuelPriceCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final TextView tvPriceTitle;

  public ItemFuelPriceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrices, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.rvPrices = rvPrices;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelPriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at the addView
    // below.
    View root = inflater.inflate(R.layout.item_fuel_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelPriceCardBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so when both children are absent the error names rv_prices.
      id = R.id.rv_prices;
      RecyclerView rvPrices = ViewFinder.findChildViewById(rootView, id);
      if (rvPrices == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, only after both lookups succeed.
      return new ItemFuelPriceCardBinding((ConstraintLayout) rootView, rvPrices, tvPriceTitle);
    }
    // id holds the last assigned lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
