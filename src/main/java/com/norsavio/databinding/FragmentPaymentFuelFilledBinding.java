/*
 * Binds the fuel-filled payment layout, inflated from R.layout.fragment_payment_fuel_filled, into
 * typed fields. bind walks the required ids in a fixed order, stops at the first null, and throws
 * a NullPointerException naming that id; otherwise it builds the binding. The included modal
 * header is wrapped in its own PaymentModalHeaderBinding, and the root view is stored twice, as
 * rootView and as backgroundLayout. Several fields carry names that differ from their ids, so the
 * lookups in bind, not the field names, show where each view comes from.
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
import com.norsavio.core.view.OpetButton;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and non-null. header exposes the nested header binding rather than a raw view.
 */
public final class FragmentPaymentFuelFilledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  /**
   * Holds a binding built from the view found under i_payment_modal_header.
   */
  @NonNull
  public final PaymentModalHeaderBinding header;

  /**
   * Filled from the obtn_continue id.
   */
  @NonNull
  public final OpetButton actionButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  /**
   * Filled from the tv_fuel_value id.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView plateLabel;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView fillPriceLabel;

  @NonNull
  public final TextView fillPriceText;

  /**
   * Filled from the view_empty id, which bind types as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  /**
   * bind passes the same object as both rootView and backgroundLayout.
   */
  public FragmentPaymentFuelFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout backgroundLayout,
      @NonNull PaymentModalHeaderBinding iPaymentModalHeader, @NonNull OpetButton actionButton,
      @NonNull TextView tvDateTitle, @NonNull TextView dateText, @NonNull TextView amountText,
      @NonNull TextView tvPlateTitle, @NonNull TextView plateText, @NonNull TextView fillPriceLabel,
      @NonNull TextView fillPriceText, @NonNull ConstraintLayout loadingView) {
    // Parameters named after their ids, such as clContent and tvDateTitle, are stored under
    // different field names. Several neighbouring parameters are all TextView, so a swapped
    // argument order in bind would still compile.
    this.rootView = rootView;
    this.contentLayout = clContent;
    this.backgroundLayout = backgroundLayout;
    this.header = iPaymentModalHeader;
    this.actionButton = actionButton;
    this.dateLabel = tvDateTitle;
    this.dateText = dateText;
    this.amountText = amountText;
    this.plateLabel = tvPlateTitle;
    this.plateText = plateText;
    this.fillPriceLabel = fillPriceLabel;
    this.fillPriceText = fillPriceText;
    this.loadingView = loadingView;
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
    // Passing false keeps the returned view the layout's own root instead of parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_fuel_filled, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast for both rootView and backgroundLayout.
   */
  @NonNull
  public static FragmentPaymentFuelFilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup and falls through to the throw below; success returns
    // from inside the block.
    missingId: {
      // Only cl_content is checked before the root is cast to ConstraintLayout, so a root of
      // another type fails with ClassCastException ahead of every later lookup.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // backgroundLayout is the root itself, so it needs no lookup and cannot trigger the error path.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      id = R.id.i_payment_modal_header;
      View iPaymentModalHeader = ViewFinder.findViewById(rootView, id);
      if (iPaymentModalHeader == null) {
        break missingId;
      }
      // The header's own bind runs at this point, before obtn_continue and the rest are looked up,
      // so any exception it throws propagates out of this bind first.
      PaymentModalHeaderBinding bindingIPaymentModalHeader = PaymentModalHeaderBinding.bind(iPaymentModalHeader);

      id = R.id.obtn_continue;
      OpetButton actionButton = ViewFinder.findViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewFinder.findViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView dateText = ViewFinder.findViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_fuel_value;
      TextView amountText = ViewFinder.findViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_plate_title;
      TextView tvPlateTitle = ViewFinder.findViewById(rootView, id);
      if (tvPlateTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_value;
      TextView plateText = ViewFinder.findViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView fillPriceLabel = ViewFinder.findViewById(rootView, id);
      if (fillPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView fillPriceText = ViewFinder.findViewById(rootView, id);
      if (fillPriceText == null) {
        break missingId;
      }

      // v_icon, view_bottom_bg_aligner and view_top_bg_aligner must exist for bind to succeed, but
      // none of them is kept as a field.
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
      ConstraintLayout loadingView = ViewFinder.findViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.view_top_bg_aligner;
      View viewTopBgAligner = ViewFinder.findViewById(rootView, id);
      if (viewTopBgAligner == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object also goes in as backgroundLayout.
      return new FragmentPaymentFuelFilledBinding((ConstraintLayout) rootView, clContent,
          backgroundLayout, bindingIPaymentModalHeader, actionButton, tvDateTitle, dateText,
          amountText, tvPlateTitle, plateText, fillPriceLabel, fillPriceText, loadingView);
    }
    // id still holds the failed lookup; for example, with the amount view absent it equals
    // R.id.tv_fuel_value, and the message ends in "id/tv_fuel_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
