/*
 * Holds typed references to the root ConstraintLayout and three TextViews of
 * item_bramevan_payment_success_base_item. inflate builds the tree and passes its root to bind,
 * which finds tv_description, tv_name and tv_point in that order and builds the binding only once
 * all three exist; otherwise it throws with the name of the first one missing.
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
 * Binding for item_bramevan_payment_success_base_item: a sub-product row inside a purchased
 * package.
 */
public final class ItemBramevanPaymentSuccessBaseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  /**
   * Takes the views as given with no checks; bind is the path that guarantees they come from one
   * inflated tree.
   */
  public ItemBramevanPaymentSuccessBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanPaymentSuccessBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, so callers pass
   * a container whenever they ask to attach.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_bramevan_payment_success_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with a matching id but a type other than TextView fails with ClassCastException at its
   * assignment, and a root that is not a ConstraintLayout fails at the cast in the return, rather
   * than with the missing-view exception.
   */
  @NonNull
  public static ItemBramevanPaymentSuccessBaseItemBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemBramevanPaymentSuccessBaseItemBinding((ConstraintLayout) rootView,
          tvDescription, tvName, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
