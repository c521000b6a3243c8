/*
 * Binds the view_basket layout, a ConstraintLayout root with an order image and a count text, and
 * exposes only the count text. inflate inflates the layout and delegates to bind. bind requires
 * both ids and throws a NullPointerException naming the first one it cannot find.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewBasketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  public ViewBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the root is attached below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_order must be present for bind to succeed, but the binding keeps no reference to it.
      id = R.id.iv_order;
      ImageView ivOrder = ViewFinder.find(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewFinder.find(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ViewBasketBinding((ConstraintLayout) rootView, tvCount);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
