/*
 * Binds the header bar layout, a ConstraintLayout root holding a customer info view and the
 * FontTextView with id img_opet_icon. inflate inflates main_header_bar and delegates to bind, and
 * callers can also call bind directly on a view they already have. bind looks up both ids and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.CustomerInfoView;
import com.norsavio.core.view.base.FontTextView;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MainHeaderBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomerInfoView customerInfoView;

  @NonNull
  public final FontTextView imgOpetIcon;

  public MainHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerInfoView customerInfoView, @NonNull FontTextView imgOpetIcon) {
    this.rootView = rootView;
    this.customerInfoView = customerInfoView;
    this.imgOpetIcon = imgOpetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the view is added to it here.
    View root = inflater.inflate(R.layout.main_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If a lookup fails, the block exits early and id holds the missing id that the message names.
    missingId: {
      id = R.id.customer_info_view;
      CustomerInfoView customerInfoView = ViewFinder.find(rootView, id);
      if (customerInfoView == null) {
        break missingId;
      }

      id = R.id.img_opet_icon;
      FontTextView imgOpetIcon = ViewFinder.find(rootView, id);
      if (imgOpetIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new MainHeaderBarBinding((ConstraintLayout) rootView, customerInfoView, imgOpetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
