/*
 * Gives typed access to the views of a vehicle form rooted in a ConstraintLayout: date pickers,
 * list pickers, single-line inputs, error tooltips, labels, a RecyclerView and a continue button.
 * inflate inflates R.layout.fragment_blue_chip_vehicle and passes the root to bind; bind can also
 * be called on a tree inflated elsewhere. bind walks a fixed sequence of ids and throws at the
 * first one it cannot find. If all are found, it builds the binding, whose final fields the caller
 * then reads. Several required views are checked but not kept, so removing them from the layout
 * still makes binding fail.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import util.ViewFinder;

public final class FragmentBriteTiaVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpetDatePicker privateInsuranceEndPicker;

  @NonNull
  public final OpetDatePicker publicInsuranceEndPicker;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final ListPicker brandPicker;

  @NonNull
  public final ListPicker modelPicker;

  @NonNull
  public final ListPicker usageTypePicker;

  @NonNull
  public final OpetButton obtnContinue;

  @NonNull
  public final RecyclerView conditionsList;

  @NonNull
  public final SingleLineInputView plateInput;

  @NonNull
  public final SingleLineInputView vehicleVinInput;

  @NonNull
  public final SingleLineInputView yearInput;

  @NonNull
  public final ErrorToolTip tooltipBrand;

  @NonNull
  public final ErrorToolTip tooltipModel;

  @NonNull
  public final ErrorToolTip tooltipUsageType;

  @NonNull
  public final ErrorToolTip tooltipVehicleVin;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView plateInfoText;

  @NonNull
  public final TextView privateInsuranceEndText;

  @NonNull
  public final TextView publicInsuranceEndText;

  @NonNull
  public final TextView usageTypeText;

  @NonNull
  public final TextView vehicleVinText;

  @NonNull
  public final TextView yearText;

  /**
   * Copies all 25 arguments into fields without checks. Arguments are matched by position to the
   * call at the end of bind, and many share a type (two OpetDatePicker, three ListPicker, three
   * SingleLineInputView, four ErrorToolTip, nine TextView), so swapping two same-typed arguments
   * still compiles but binds the wrong view.
   */
  public FragmentBriteTiaVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetDatePicker privateInsuranceEndPicker,
      @NonNull OpetDatePicker publicInsuranceEndPicker, @NonNull SecondaryHeaderBar headerBar,
      @NonNull ListPicker brandPicker, @NonNull ListPicker modelPicker,
      @NonNull ListPicker usageTypePicker, @NonNull OpetButton continueButton,
      @NonNull RecyclerView conditionsList, @NonNull SingleLineInputView plateInput,
      @NonNull SingleLineInputView vehicleVinInput, @NonNull SingleLineInputView yearInput,
      @NonNull ErrorToolTip brandTooltip, @NonNull ErrorToolTip modelTooltip,
      @NonNull ErrorToolTip usageTypeTooltip, @NonNull ErrorToolTip vehicleVinTooltip,
      @NonNull TextView brandText, @NonNull TextView modelText, @NonNull TextView plateText,
      @NonNull TextView plateInfoText, @NonNull TextView privateInsuranceEndText,
      @NonNull TextView publicInsuranceEndText, @NonNull TextView usageTypeText,
      @NonNull TextView vehicleVinText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.privateInsuranceEndPicker = privateInsuranceEndPicker;
    this.publicInsuranceEndPicker = publicInsuranceEndPicker;
    this.headerBar = headerBar;
    this.brandPicker = brandPicker;
    this.modelPicker = modelPicker;
    this.usageTypePicker = usageTypePicker;
    this.obtnContinue = continueButton;
    this.conditionsList = conditionsList;
    this.plateInput = plateInput;
    this.vehicleVinInput = vehicleVinInput;
    this.yearInput = yearInput;
    this.tooltipBrand = brandTooltip;
    this.tooltipModel = modelTooltip;
    this.tooltipUsageType = usageTypeTooltip;
    this.tooltipVehicleVin = vehicleVinTooltip;
    this.brandText = brandText;
    this.modelText = modelText;
    this.plateText = plateText;
    this.plateInfoText = plateInfoText;
    this.privateInsuranceEndText = privateInsuranceEndText;
    this.publicInsuranceEndText = publicInsuranceEndText;
    this.usageTypeText = usageTypeText;
    this.vehicleVinText = vehicleVinText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriteTiaVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout root's XML layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriteTiaVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent. A
    // non-null parent still supplies the root's layout params, and attaching happens on the next
    // lines only when asked.
    View root = inflater.inflate(R.layout.fragment_blue_chip_vehicle, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriteTiaVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a null result breaks out of this block, id still
    // holds the failing view's id for the message. Example: a layout without tooltip_year passes
    // the 21 lookups before it, then breaks with id equal to R.id.tooltip_year.
    missingId: {
      id = R.id.cl_blue_chip_vehicle;
      // Checked for presence only. Like the other two containers, the scroll view, the spacer, the
      // separator and three unexposed tooltips, its reference is dropped after this test.
      ConstraintLayout clBriteTiaVehicle = ViewFinder.findChildViewById(rootView, id);
      if (clBriteTiaVehicle == null) {
        break missingId;
      }

      id = R.id.cl_container_button;
      ConstraintLayout clContainerButton = ViewFinder.findChildViewById(rootView, id);
      if (clContainerButton == null) {
        break missingId;
      }

      id = R.id.cl_container_form;
      ConstraintLayout clContainerForm = ViewFinder.findChildViewById(rootView, id);
      if (clContainerForm == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing view among them is reported
      // first. A root that is not a ConstraintLayout fails here with ClassCastException instead of
      // the message below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.dp_private_insurance_end;
      OpetDatePicker privateInsuranceEndPicker = ViewFinder.findChildViewById(rootView, id);
      if (privateInsuranceEndPicker == null) {
        break missingId;
      }

      id = R.id.dp_public_insurance_end;
      OpetDatePicker publicInsuranceEndPicker = ViewFinder.findChildViewById(rootView, id);
      if (publicInsuranceEndPicker == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_brand;
      ListPicker brandPicker = ViewFinder.findChildViewById(rootView, id);
      if (brandPicker == null) {
        break missingId;
      }

      id = R.id.lp_model;
      ListPicker modelPicker = ViewFinder.findChildViewById(rootView, id);
      if (modelPicker == null) {
        break missingId;
      }

      id = R.id.lp_usage_type;
      ListPicker usageTypePicker = ViewFinder.findChildViewById(rootView, id);
      if (usageTypePicker == null) {
        break missingId;
      }

      id = R.id.nsv_blue_chip_vehicle;
      NestedScrollView nsvBriteTiaVehicle = ViewFinder.findChildViewById(rootView, id);
      if (nsvBriteTiaVehicle == null) {
        break missingId;
      }

      id = R.id.obtn_continue;
      OpetButton continueButton = ViewFinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      RecyclerView conditionsList = ViewFinder.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      id = R.id.sliv_plate;
      SingleLineInputView plateInput = ViewFinder.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.sliv_vehicle_vin;
      SingleLineInputView vehicleVinInput = ViewFinder.findChildViewById(rootView, id);
      if (vehicleVinInput == null) {
        break missingId;
      }

      id = R.id.sliv_year;
      SingleLineInputView yearInput = ViewFinder.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.tooltip_brand;
      ErrorToolTip brandTooltip = ViewFinder.findChildViewById(rootView, id);
      if (brandTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_model;
      ErrorToolTip modelTooltip = ViewFinder.findChildViewById(rootView, id);
      if (modelTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_private_insurance_end;
      // Required but not exposed: with no field for this tooltip, callers cannot reach it through
      // the binding.
      ErrorToolTip tooltipPrivateInsuranceEnd = ViewFinder.findChildViewById(rootView, id);
      if (tooltipPrivateInsuranceEnd == null) {
        break missingId;
      }

      id = R.id.tooltip_public_insurance_end;
      ErrorToolTip tooltipPublicInsuranceEnd = ViewFinder.findChildViewById(rootView, id);
      if (tooltipPublicInsuranceEnd == null) {
        break missingId;
      }

      id = R.id.tooltip_usage_type;
      ErrorToolTip usageTypeTooltip = ViewFinder.findChildViewById(rootView, id);
      if (usageTypeTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_vehicle_vin;
      ErrorToolTip vehicleVinTooltip = ViewFinder.findChildViewById(rootView, id);
      if (vehicleVinTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_year;
      ErrorToolTip tooltipYear = ViewFinder.findChildViewById(rootView, id);
      if (tooltipYear == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView brandText = ViewFinder.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView modelText = ViewFinder.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView plateText = ViewFinder.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.tv_plate_info;
      TextView plateInfoText = ViewFinder.findChildViewById(rootView, id);
      if (plateInfoText == null) {
        break missingId;
      }

      id = R.id.tv_private_insurance_end;
      TextView privateInsuranceEndText = ViewFinder.findChildViewById(rootView, id);
      if (privateInsuranceEndText == null) {
        break missingId;
      }

      id = R.id.tv_public_insurance_end;
      TextView publicInsuranceEndText = ViewFinder.findChildViewById(rootView, id);
      if (publicInsuranceEndText == null) {
        break missingId;
      }

      id = R.id.tv_usage_type;
      TextView usageTypeText = ViewFinder.findChildViewById(rootView, id);
      if (usageTypeText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_vin;
      TextView vehicleVinText = ViewFinder.findChildViewById(rootView, id);
      if (vehicleVinText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = ViewFinder.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = ViewFinder.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The 24 kept views plus the root go in the
      // constructor's positional order; the nine views that were only checked are left out.
      return new FragmentBriteTiaVehicleBinding(rootLayout,
          privateInsuranceEndPicker, publicInsuranceEndPicker, headerBar, brandPicker, modelPicker,
          usageTypePicker, continueButton, conditionsList, plateInput, vehicleVinInput, yearInput,
          brandTooltip, modelTooltip, usageTypeTooltip, vehicleVinTooltip, brandText, modelText,
          plateText, plateInfoText, privateInsuranceEndText, publicInsuranceEndText, usageTypeText,
          vehicleVinText, yearText);
    }
    // Thrown for the first missing id. getResourceName maps the int id to its package-qualified
    // name, so a layout missing tv_year yields a message ending in id/tv_year.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
