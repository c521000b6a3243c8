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
import com.norsavio.core.view.OpetButton;

import y3.ViewBinding;

/**
 * Holds the views of fragment_payment_fuel_filled, including a nested binding for the included
 * modal header.
 */
public final class FragmentPaymentFuelFilledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final PaymentModalHeaderBinding header;

  @NonNull
  public final OpetButton obtnContinue;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFuelValue;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView tvPlateValue;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final ConstraintLayout viewEmpty;

  /**
   * bind passes the same object as both rootView and contentRoot.
   */
  public FragmentPaymentFuelFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout contentRoot,
      @NonNull PaymentModalHeaderBinding iPaymentModalHeader, @NonNull OpetButton obtnContinue,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDateValue, @NonNull TextView tvFuelValue,
      @NonNull TextView tvPlateTitle, @NonNull TextView tvPlateValue, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceValue, @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.contentLayout = clContent;
    this.contentRoot = contentRoot;
    this.header = iPaymentModalHeader;
    this.obtnContinue = obtnContinue;
    this.dateText = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvFuelValue = tvFuelValue;
    this.plateText = tvPlateTitle;
    this.tvPlateValue = tvPlateValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFuelFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFuelFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_fuel_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast for both rootView and contentRoot.
   */
  @NonNull
  public static FragmentPaymentFuelFilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // contentRoot is the root itself, so it needs no lookup and cannot trigger the error path.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The include's id marks the header's root view. PaymentModalHeaderBinding.bind then
      // resolves the header's children against that view, not against rootView.
      id = R.id.i_payment_modal_header;
      View iPaymentModalHeader = ViewFinder.findViewById(rootView, id);
      if (iPaymentModalHeader == null) {
        break missingId;
      }
      PaymentModalHeaderBinding bindingIPaymentModalHeader = PaymentModalHeaderBinding.bind(iPaymentModalHeader);

      id = R.id.obtn_continue;
      OpetButton obtnContinue = ViewFinder.findViewById(rootView, id);
      if (obtnContinue == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewFinder.findViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewFinder.findViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_fuel_value;
      TextView tvFuelValue = ViewFinder.findViewById(rootView, id);
      if (tvFuelValue == null) {
        break missingId;
      }

      id = R.id.tv_plate_title;
      TextView tvPlateTitle = ViewFinder.findViewById(rootView, id);
      if (tvPlateTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_value;
      TextView tvPlateValue = ViewFinder.findViewById(rootView, id);
      if (tvPlateValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewFinder.findViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewFinder.findViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // v_icon, view_bottom_bg_aligner and view_top_bg_aligner get no field, but bind throws if
      // any of them is removed from the layout.
      id = R.id.v_icon;
      View vIcon = ViewFinder.findViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg_aligner;
      View viewBottomBgAligner = ViewFinder.findViewById(rootView, id);
      if (viewBottomBgAligner == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ConstraintLayout viewEmpty = ViewFinder.findViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top_bg_aligner;
      View viewTopBgAligner = ViewFinder.findViewById(rootView, id);
      if (viewTopBgAligner == null) {
        break missingId;
      }

      return new FragmentPaymentFuelFilledBinding((ConstraintLayout) rootView, clContent,
          contentRoot, bindingIPaymentModalHeader, obtnContinue, tvDateTitle, tvDateValue,
          tvFuelValue, tvPlateTitle, tvPlateValue, tvPriceTitle, tvPriceValue, viewEmpty);
    }
    // id still holds the lookup that failed, because every break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
