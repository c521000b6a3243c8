/*
 * Binds the fuel-filling payment layout, inflated from R.layout.fragment_payment_fuel_filling, to
 * a header binding, a status TextView and a LottieAnimationView. bind looks up
 * i_payment_modal_header, tv_title and v_icon in that order and wraps the header in
 * PaymentModalHeaderBinding. It throws a NullPointerException naming the first id that resolves to
 * null.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;

import a4.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentFuelFillingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaymentModalHeaderBinding header;

  /**
   * Filled from the tv_title id.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Filled from the v_icon id and typed as LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView progressView;

  public FragmentPaymentFuelFillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentModalHeaderBinding header, @NonNull TextView statusText,
      @NonNull LottieAnimationView progressView) {
    this.rootView = rootView;
    this.header = header;
    this.statusText = statusText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFuelFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFuelFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; a true flag then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_fuel_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFuelFillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.i_payment_modal_header;
      View header = ViewFinder.findViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping the header here means the header's own bind runs before tv_title and v_icon are
      // checked.
      PaymentModalHeaderBinding bindingIPaymentModalHeader = PaymentModalHeaderBinding.bind(header);

      id = R.id.tv_title;
      TextView statusText = ViewFinder.findViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.v_icon;
      LottieAnimationView progressView = ViewFinder.findViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentPaymentFuelFillingBinding((ConstraintLayout) rootView,
          bindingIPaymentModalHeader, statusText, progressView);
    }
    // Reached only after a break, with id naming the missing view; for example, an absent v_icon
    // gives a message ending in "id/v_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
