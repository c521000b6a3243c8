/*
 * Binds a slot item whose LinearLayout root holds a checkbox, an inner ConstraintLayout, and
 * status and title text views. The inflate overloads inflate the slot layout and delegate to bind.
 * bind finds the checkbox and the inner layout, takes the root as container, then finds the two
 * texts. rootView and container end up as the same LinearLayout, and any absent child ends binding
 * with an exception naming it.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class ItemSlotBinding implements ViewBinding {
/**
 * Typed as LinearLayout, unlike the other item bindings, so getRoot returns a LinearLayout too.
 */
@NonNull
public final LinearLayout rootView;

@NonNull
public final AppCompatCheckBox cbItem;

@NonNull
public final ConstraintLayout clDeliveryTimeRoot;

@NonNull
public final LinearLayout container;

@NonNull
public final TextView tvStatus;

@NonNull
public final TextView tvTitle;

public ItemSlotBinding(@NonNull LinearLayout rootView,
                        @NonNull AppCompatCheckBox cbItem,
                        @NonNull ConstraintLayout clDeliveryTimeRoot,
                        @NonNull LinearLayout container,
                        @NonNull TextView tvStatus,
                        @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.cbItem = cbItem;
  this.clDeliveryTimeRoot = clDeliveryTimeRoot;
  this.container = container;
  this.tvStatus = tvStatus;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true makes the addView call below, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_slot, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemSlotBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // The checkbox and cl_delivery_time_root are checked before the root is cast, so a missing one
    // is reported even when the root is not a LinearLayout.
    id = R.id.cb_item;
    AppCompatCheckBox cbItem = (AppCompatCheckBox) ViewFinder.findChildViewById(rootView, id);
    if (cbItem == null) {
      break missingId;
    }

    id = R.id.cl_delivery_time_root;
    ConstraintLayout clDeliveryTimeRoot = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
    if (clDeliveryTimeRoot == null) {
      break missingId;
    }

    // container is the root itself; a root of another type throws ClassCastException here, after
    // the first two lookups.
    LinearLayout container = (LinearLayout) rootView;

    id = R.id.tv_status;
    TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvStatus == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    return new ItemSlotBinding((LinearLayout) rootView, cbItem, clDeliveryTimeRoot, container,
        tvStatus, tvTitle);
  }
  // id holds the last lookup tried, for example R.id.tv_status when the checkbox and inner layout
  // exist but the status text does not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
