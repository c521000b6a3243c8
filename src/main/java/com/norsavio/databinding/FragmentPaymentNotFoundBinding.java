/*
 * Binds the not-found payment layout, inflated from R.layout.fragment_payment_not_found, exposing
 * the root, an OpetIVRButton and the title TextView. bind checks op_ivr, tv_title and v_icon in
 * that order and throws a NullPointerException naming the first that is null.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import a4.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.view.OpetIVRButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentNotFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpetIVRButton opIvr;

  @NonNull
  public final TextView tvTitle;

  public FragmentPaymentNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetIVRButton opIvr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.opIvr = opIvr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; a true flag then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNotFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.op_ivr;
      OpetIVRButton opIvr = ViewFinder.findViewById(rootView, id);
      if (opIvr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_icon must be present for bind to succeed, yet it is not passed to the constructor.
      id = R.id.v_icon;
      View vIcon = ViewFinder.findViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top view.
      return new FragmentPaymentNotFoundBinding((ConstraintLayout) rootView, opIvr, tvTitle);
    }
    // If op_ivr is absent, id still equals R.id.op_ivr, so the message ends with "id/op_ivr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
