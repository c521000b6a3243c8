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

import y3.ViewBinding;

/**
 * Holds the views of fragment_payment_fuel_filling. The header is bound through its include.
 */
public final class FragmentPaymentFuelFillingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaymentModalHeaderBinding iPaymentModalHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView vIcon;

  public FragmentPaymentFuelFillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentModalHeaderBinding iPaymentModalHeader, @NonNull TextView tvTitle,
      @NonNull LottieAnimationView vIcon) {
    this.rootView = rootView;
    this.iPaymentModalHeader = iPaymentModalHeader;
    this.tvTitle = tvTitle;
    this.vIcon = vIcon;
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
      // The header is looked up first. If the layout is missing it, the error names
      // i_payment_modal_header even when later views are also absent.
      id = R.id.i_payment_modal_header;
      View iPaymentModalHeader = ViewFinder.findViewById(rootView, id);
      if (iPaymentModalHeader == null) {
        break missingId;
      }
      PaymentModalHeaderBinding bindingIPaymentModalHeader = PaymentModalHeaderBinding.bind(iPaymentModalHeader);

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_icon must be a LottieAnimationView. Assigning a plain View under this id to that type
      // fails with ClassCastException.
      id = R.id.v_icon;
      LottieAnimationView vIcon = ViewFinder.findViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      return new FragmentPaymentFuelFillingBinding((ConstraintLayout) rootView,
          bindingIPaymentModalHeader, tvTitle, vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
