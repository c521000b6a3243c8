/*
 * Holds typed references to the child views of the calculation layout, built either by inflating
 * R.layout.fragment_calculation or by binding a hierarchy that is already inflated. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes the views it keeps
 * to the constructor by position. Every field is final and set once, and getRoot returns the same
 * MotionLayout object that is also exposed as motionLayout.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.core.view.base.OpetTextView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so callers reach the inflated hierarchy through getRoot and each kept
 * child view through a public final field that is never reassigned after construction.
 */
public final class FragmentCalculationBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the root view to that type before building the
   * binding.
   */
  public final MotionLayout rootView;

  public final ImageView backgroundView;

  public final ConstraintLayout calculationLayout;

  /**
   * Refers to the same object as rootView, because bind passes its mainLayout cast for both
   * constructor arguments; a change made through one field is seen through the other.
   */
  public final MotionLayout motionLayout;

  public final SecondaryHeaderBar headerBar;

  public final ListPicker departureProvincePicker;

  public final ListPicker departureTownPicker;

  public final ListPicker pickerDestinationProvince;

  public final ListPicker destinationTownPicker;

  /**
   * Filled from the view with id obtn_save, which the constructor receives under the parameter
   * name saveButton.
   */
  public final OpetButton buttonCalculate;

  public final OpetTextView textStartingPoint;

  public final OpetTextView textDestinationPoint;

  public final RadioButton rbDiesel;

  public final RadioButton gasolineRadioButton;

  public final RecyclerView averageFuelConsumptionView;

  public final SingleLineInputView averageFuelConsumptionInput;

  /**
   * Filled from sv_content, passed to the constructor as contentScrollView.
   */
  public final NestedScrollView scrollView;

  public final ErrorToolTip tooltipAverageFuelConsumption;

  public final ErrorToolTip tooltipDepartureProvince;

  public final ErrorToolTip tooltipDestinationProvince;

  public final TextView textAverageFuelConsumptionUnit;

  public final TextView textAverageFuelConsumption;

  public final TextView textFuelType;

  /**
   * Filled from tv_message, passed to the constructor as messageText.
   */
  public final TextView textDescription;

  /**
   * Stores each argument by position only. Several neighbouring parameters share a type: four
   * ListPicker, three ErrorToolTip and four trailing TextView. Swapping two of them, here or in
   * the call inside bind, still compiles but wires a field to the wrong view. Parameter names such
   * as saveButton, rootLayout or messageText also differ from the fields they fill.
   */
  public FragmentCalculationBinding(MotionLayout rootView,
      ImageView backgroundView, ConstraintLayout calculationLayout,
      MotionLayout rootLayout, SecondaryHeaderBar headerBar,
      ListPicker departureProvincePicker, ListPicker departureTownPicker,
      ListPicker destinationProvincePicker, ListPicker destinationTownPicker,
      OpetButton saveButton, OpetTextView departureTitle,
      OpetTextView destinationTitle, RadioButton dieselRadioButton,
      RadioButton gasolineRadioButton,
      RecyclerView averageFuelConsumptionView,
      SingleLineInputView averageFuelConsumptionInput,
      NestedScrollView contentScrollView,
      ErrorToolTip averageFuelConsumptionTooltip,
      ErrorToolTip departureProvinceTooltip,
      ErrorToolTip destinationProvinceTooltip,
      TextView averageFuelConsumptionSuffix,
      TextView averageFuelConsumptionTitle, TextView fuelTypeTitle,
      TextView messageText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.calculationLayout = calculationLayout;
    this.motionLayout = rootLayout;
    this.headerBar = headerBar;
    this.departureProvincePicker = departureProvincePicker;
    this.departureTownPicker = departureTownPicker;
    this.pickerDestinationProvince = destinationProvincePicker;
    this.destinationTownPicker = destinationTownPicker;
    this.buttonCalculate = saveButton;
    this.textStartingPoint = departureTitle;
    this.textDestinationPoint = destinationTitle;
    this.rbDiesel = dieselRadioButton;
    this.gasolineRadioButton = gasolineRadioButton;
    this.averageFuelConsumptionView = averageFuelConsumptionView;
    this.averageFuelConsumptionInput = averageFuelConsumptionInput;
    this.scrollView = contentScrollView;
    this.tooltipAverageFuelConsumption = averageFuelConsumptionTooltip;
    this.tooltipDepartureProvince = departureProvinceTooltip;
    this.tooltipDestinationProvince = destinationProvinceTooltip;
    this.textAverageFuelConsumptionUnit = averageFuelConsumptionSuffix;
    this.textAverageFuelConsumption = averageFuelConsumptionTitle;
    this.textFuelType = fuelTypeTitle;
    this.textDescription = messageText;
  }

  /**
   * Returns the constructor's first argument, already narrowed to MotionLayout so callers need no
   * cast.
   */
  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the hierarchy stays detached, and LayoutInflater builds no
   * parent-specific layout parameters for its root.
   */
  public static FragmentCalculationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it, so a null parent throws a NullPointerException.
   */
  public static FragmentCalculationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs for its root cast. A non-null parent is still used to generate matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_calculation, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the new hierarchy while
      // giving the same attached result that attachToRoot true would.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_calculation hierarchy. The method either
   * returns a binding whose fields are all non-null or throws; it never returns null.
   */
  public static FragmentCalculationBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup uses break to jump past the return to the code after the block. At that
    // point id still holds the id last tried. The return inside the block is reached only when
    // every lookup succeeded.
    missingId: {
      // This view and several others checked below are not passed to the constructor: the second
      // aligner, the barrier, cl_content, cl_departure, cl_destination, both icons, rg_fuel_type,
      // both town tooltips and the last two views. Each must still exist, or binding fails.
      id = R.id.aligner_background_view_bottom_padded;
      View alignerBackgroundViewBottomPadded = ViewFinder.findChildViewById(rootView, id);
      if (alignerBackgroundViewBottomPadded == null) {
        break missingId;
      }

      id = R.id.aligner_img_calculate_circle_center;
      View alignerImgCalculateCircleCenter = ViewFinder.findChildViewById(rootView, id);
      if (alignerImgCalculateCircleCenter == null) {
        break missingId;
      }

      id = R.id.background_view;
      // If a view is found under this id but has another type, the cast throws ClassCastException
      // instead of taking the missing-view path. The same holds for every cast lookup in this
      // method.
      ImageView backgroundView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barrier_top_views_bottom;
      Barrier barrier = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_caltulation;
      ConstraintLayout clCaltulation = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clCaltulation == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_departure;
      ConstraintLayout clDeparture = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clDeparture == null) {
        break missingId;
      }

      id = R.id.cl_destination;
      ConstraintLayout clDestination = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clDestination == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. A root that is not a
      // MotionLayout throws ClassCastException here, but only once the eight lookups above have
      // succeeded, since a missing view earlier exits the block first.
      MotionLayout mainLayout = (MotionLayout) rootView;

      id = R.id.ftv_departure_icon;
      FontTextView ftvDepartureIcon = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (ftvDepartureIcon == null) {
        break missingId;
      }

      id = R.id.ftv_destination_icon;
      FontTextView ftvDestinationIcon = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (ftvDestinationIcon == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_departure_province;
      ListPicker lpDepartureProvince = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (lpDepartureProvince == null) {
        break missingId;
      }

      id = R.id.lp_departure_town;
      ListPicker lpDepartureTown = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (lpDepartureTown == null) {
        break missingId;
      }

      id = R.id.lp_destination_province;
      ListPicker lpDestinationProvince = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (lpDestinationProvince == null) {
        break missingId;
      }

      id = R.id.lp_destination_town;
      ListPicker lpDestinationTown = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (lpDestinationTown == null) {
        break missingId;
      }

      id = R.id.obtn_save;
      OpetButton obtnSave = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (obtnSave == null) {
        break missingId;
      }

      id = R.id.otv_departure_title;
      OpetTextView otvDepartureTitle = (OpetTextView) ViewFinder.findChildViewById(rootView, id);
      if (otvDepartureTitle == null) {
        break missingId;
      }

      id = R.id.otv_destination_title;
      OpetTextView otvDestinationTitle = (OpetTextView) ViewFinder.findChildViewById(rootView, id);
      if (otvDestinationTitle == null) {
        break missingId;
      }

      id = R.id.rb_diesel;
      RadioButton rbDiesel = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (rbDiesel == null) {
        break missingId;
      }

      id = R.id.rb_gasoline;
      RadioButton rbGasoline = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (rbGasoline == null) {
        break missingId;
      }

      id = R.id.rc_average_fuel_consumption_view;
      RecyclerView rcAverageFuelConsumptionView =
          (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rcAverageFuelConsumptionView == null) {
        break missingId;
      }

      id = R.id.rg_fuel_type;
      RadioGroup rgFuelType = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
      if (rgFuelType == null) {
        break missingId;
      }

      id = R.id.sliv_average_fuel_consumption;
      SingleLineInputView slivAverageFuelConsumption =
          (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (slivAverageFuelConsumption == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tooltip_average_fuel_consumption;
      ErrorToolTip tooltipAverageFuelConsumption =
          (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (tooltipAverageFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tooltip_departure_province;
      ErrorToolTip tooltipDepartureProvince = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (tooltipDepartureProvince == null) {
        break missingId;
      }

      id = R.id.tooltip_departure_town;
      ErrorToolTip tooltipDepartureTown = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (tooltipDepartureTown == null) {
        break missingId;
      }

      id = R.id.tooltip_destination_province;
      ErrorToolTip tooltipDestinationProvince =
          (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (tooltipDestinationProvince == null) {
        break missingId;
      }

      id = R.id.tooltip_destination_town;
      ErrorToolTip tooltipDestinationTown = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (tooltipDestinationTown == null) {
        break missingId;
      }

      id = R.id.tv_average_fuel_consumption_suffix;
      TextView tvAverageFuelConsumptionSuffix = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAverageFuelConsumptionSuffix == null) {
        break missingId;
      }

      id = R.id.tv_average_fuel_consumption_title;
      TextView tvAverageFuelConsumptionTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAverageFuelConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type_title;
      TextView tvFuelTypeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFuelTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_calculate_illis;
      ImageView viewCalculateIllis = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (viewCalculateIllis == null) {
        break missingId;
      }

      id = R.id.view_top_title_background;
      View viewTopTitleBackground = ViewFinder.findChildViewById(rootView, id);
      if (viewTopTitleBackground == null) {
        break missingId;
      }

      // mainLayout fills both rootView and motionLayout. The remaining arguments must follow the
      // constructor's parameter order exactly, because same-typed neighbours would not be caught
      // by the compiler.
      return new FragmentCalculationBinding(mainLayout, backgroundView, clCaltulation,
          mainLayout, headerBar, lpDepartureProvince, lpDepartureTown, lpDestinationProvince,
          lpDestinationTown, obtnSave, otvDepartureTitle, otvDestinationTitle, rbDiesel,
          rbGasoline, rcAverageFuelConsumptionView, slivAverageFuelConsumption, svContent,
          tooltipAverageFuelConsumption, tooltipDepartureProvince, tooltipDestinationProvince,
          tvAverageFuelConsumptionSuffix, tvAverageFuelConsumptionTitle, tvFuelTypeTitle,
          tvMessage);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns it into the package:type/entry form; for example, a missing rb_gasoline yields a name
    // ending in id/rb_gasoline.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than
    // yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
