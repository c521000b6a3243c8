/*
 * Wraps one inflated orders-list row so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout and passes it to bind. bind looks
 * up each required child by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find. All fields are final and set once in the constructor, so a
 * binding stays tied to the tree it was built from.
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
 * Binding for item_drive_thru_orders: a drive-thru order in the orders list. The root is the
 * clickable main_layout.
 */
public final class ItemTaldeTecOrdersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child.
   * Listeners or backgrounds set through either field land on one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDurationTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStatus;

  public ItemTaldeTecOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryDurationTitle, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceTitle, @NonNull TextView tvStation,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDurationTitle = tvDeliveryDurationTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvStation = tvStation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_orders, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecOrdersBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing the message names the earliest.
      // If tv_order_price and tv_status are both absent, it names tv_order_price.
      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_duration_title;
      TextView tvDeliveryDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_title;
      TextView tvOrderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // mainLayout has no lookup of its own. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      return new ItemTaldeTecOrdersBinding((ConstraintLayout) rootView, mainLayout, tvDeliveryDate,
          tvDeliveryDurationTitle, tvOrderPrice, tvOrderPriceTitle, tvStation, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a name such as id/tv_station rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
