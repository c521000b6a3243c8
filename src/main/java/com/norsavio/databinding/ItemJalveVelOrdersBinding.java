/*
 * Holds typed references to the views of item_drive_thru_landing_orders: its ConstraintLayout
 * root, exposed twice, and six TextViews. inflate builds the tree and passes its root to bind,
 * which finds the six TextViews in a fixed order and throws with the first missing id's name.
 * layout_order needs no lookup because it is the root itself, so after bind rootView and
 * layoutOrder refer to the same object.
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
 * Binding for item_drive_thru_landing_orders: an active drive-thru order card on the drive-thru
 * landing screen. The root is the clickable layout_order.
 */
public final class ItemJalveVelOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, so listeners or state set here apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final TextView labelDeliveryDuration;

  @NonNull
  public final TextView labelOrderType;

  @NonNull
  public final TextView textDeliveryDate;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderType;

  @NonNull
  public final TextView textStation;

  /**
   * Does not require layoutOrder to be rootView; only bind makes them the same object.
   */
  public ItemJalveVelOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOrder, @NonNull TextView labelDeliveryDuration,
      @NonNull TextView labelOrderType, @NonNull TextView textDeliveryDate,
      @NonNull TextView textOrderStatus, @NonNull TextView textOrderType,
      @NonNull TextView textStation) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.labelDeliveryDuration = labelDeliveryDuration;
    this.labelOrderType = labelOrderType;
    this.textDeliveryDate = textDeliveryDate;
    this.textOrderStatus = textOrderStatus;
    this.textOrderType = textOrderType;
    this.textStation = textStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalveVelOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemJalveVelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_drive_thru_landing_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the reported id: with label_order_type and text_station both absent, the
   * message names label_order_type. Another view class under one of the ids fails with
   * ClassCastException instead.
   */
  @NonNull
  public static ItemJalveVelOrdersBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label_delivery_duration;
      TextView labelDeliveryDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryDuration == null) {
        break missingId;
      }

      id = R.id.label_order_type;
      TextView labelOrderType = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderType == null) {
        break missingId;
      }

      id = R.id.text_delivery_date;
      TextView textDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDate == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_order_type;
      TextView textOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textOrderType == null) {
        break missingId;
      }

      id = R.id.text_station;
      TextView textStation = ViewBindings.findChildViewById(rootView, id);
      if (textStation == null) {
        break missingId;
      }

      // The root serves as layoutOrder; a root that is not a ConstraintLayout fails here with
      // ClassCastException before the constructor runs.
      ConstraintLayout layoutOrder = (ConstraintLayout) rootView;
      return new ItemJalveVelOrdersBinding((ConstraintLayout) rootView, layoutOrder,
          labelDeliveryDuration, labelOrderType, textDeliveryDate, textOrderStatus, textOrderType,
          textStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
