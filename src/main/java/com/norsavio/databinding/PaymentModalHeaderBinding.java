/*
 * Binds the payment_modal_header layout, exposing six views under a ConstraintLayout root through
 * fields whose names differ from their layout ids. The inflate overloads inflate the layout and
 * delegate to bind. bind casts the root first, then looks up seven ids in order and throws a
 * NullPointerException naming the first one it does not find. The v_line view is required but not
 * kept.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class PaymentModalHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id ftv_station_flag.
   */
  @NonNull
  public final FontTextView iconView;

  /**
   * Filled from ftv_station_fuel.
   */
  @NonNull
  public final FontTextView fuelTypeText;

  /**
   * Filled from tv_page_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from tv_station_distance_info.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from tv_station_fuel_price_info.
   */
  @NonNull
  public final TextView infoContainer;

  /**
   * Filled from tv_station_fuel_price_info_value.
   */
  @NonNull
  public final TextView unitPriceText;

  public PaymentModalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView iconView, @NonNull FontTextView fuelTypeText,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView infoContainer, @NonNull TextView unitPriceText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.fuelTypeText = fuelTypeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoContainer = infoContainer;
    this.unitPriceText = unitPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_modal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModalHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ftv_station_flag;
      FontTextView iconView = ViewFinder.find(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ftv_station_fuel;
      FontTextView fuelTypeText = ViewFinder.find(rootView, id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView titleText = ViewFinder.find(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_station_distance_info;
      TextView subtitleText = ViewFinder.find(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_station_fuel_price_info;
      TextView infoContainer = ViewFinder.find(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.tv_station_fuel_price_info_value;
      TextView unitPriceText = ViewFinder.find(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      // v_line must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.v_line;
      View vLine = ViewFinder.find(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PaymentModalHeaderBinding(root, iconView,
          fuelTypeText, titleText, subtitleText, infoContainer,
          unitPriceText);
    }
    // id holds the failed id, for example ftv_station_fuel when only that view is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
