/*
 * Binds the views of the fragment_smart_filling layout to final fields, so callers reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child ID in a fixed order and builds the object only when
 * every one is found. If one is missing, it throws with the resource name of the first missing ID.
 * getRoot returns the MotionLayout at the top of that tree, and no field changes after
 * construction.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps fourteen views, including the root. bind also requires several other IDs that it checks
 * but never stores.
 */
public final class FragmentRalmeLiaBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Holds the view with ID lp_fuel_type.
   */
  @NonNull
  public final ListPicker fuelTypePicker;

  /**
   * Holds the view with ID obtn_save.
   */
  @NonNull
  public final OpetButton saveButton;

  /**
   * Holds the view with ID rc_conditions.
   */
  @NonNull
  public final RecyclerView conditionsList;

  /**
   * Holds the view with ID sliv_plate.
   */
  @NonNull
  public final SingleLineInputView plateInput;

  /**
   * Holds the view with ID tooltip_fuel_type, passed in as the constructor's fuelTypeTooltip.
   */
  @NonNull
  public final ErrorToolTip tooltipFuelType;

  /**
   * Holds the view with ID tooltip_plate, passed in as plateTooltip.
   */
  @NonNull
  public final ErrorToolTip tooltipPlate;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView fuelTypeHeader;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView plateHeader;

  /**
   * Only assigns the views; it neither looks them up nor checks them for null. The annotations
   * mark them non-null but nothing here enforces that, so bind is the path that guarantees every
   * field is set.
   */
  public FragmentRalmeLiaBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backgroundView, @NonNull SecondaryHeaderBar headerBar,
      @NonNull ListPicker fuelTypePicker, @NonNull OpetButton saveButton,
      @NonNull RecyclerView conditionsList, @NonNull SingleLineInputView plateInput,
      @NonNull ErrorToolTip fuelTypeTooltip, @NonNull ErrorToolTip plateTooltip,
      @NonNull TextView contactText, @NonNull TextView fuelTypeHeader, @NonNull TextView infoText,
      @NonNull TextView messageText, @NonNull TextView plateHeader) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.headerBar = headerBar;
    this.fuelTypePicker = fuelTypePicker;
    this.saveButton = saveButton;
    this.conditionsList = conditionsList;
    this.plateInput = plateInput;
    this.tooltipFuelType = fuelTypeTooltip;
    this.tooltipPlate = plateTooltip;
    this.contactText = contactText;
    this.fuelTypeHeader = fuelTypeHeader;
    this.infoText = infoText;
    this.messageText = messageText;
    this.plateHeader = plateHeader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalmeLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalmeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given it only supplies layout params. Attaching is done separately
    // below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_smart_filling, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalmeLiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw. At that point id still holds the ID that failed.
    missingId: {
      id = R.id.aligner_background_view_bottom_padded;
      // The first two lookups and the barrier lookup below check views the binding never keeps,
      // yet bind still fails if they are absent.
      View alignerBackgroundViewBottomPadded = ViewFinder.findChildViewById(rootView, id);
      if (alignerBackgroundViewBottomPadded == null) {
        break missingId;
      }

      id = R.id.aligner_img_car_circle_center;
      View alignerImgCarCircleCenter = ViewFinder.findChildViewById(rootView, id);
      if (alignerImgCarCircleCenter == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewFinder.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barrier_top_views_bottom;
      Barrier barrierTopViewsBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierTopViewsBottom == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed. A root that is not a MotionLayout
      // therefore throws ClassCastException here, but a missing earlier child still ends in the
      // NullPointerException below.
      MotionLayout rootView2 = (MotionLayout) rootView;

      id = R.id.cl_plate_info;
      // cl_plate_info and nsv_plate_info are required but not stored.
      ConstraintLayout clPlateInfo = ViewFinder.findChildViewById(rootView, id);
      if (clPlateInfo == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_fuel_type;
      ListPicker lpFuelType = ViewFinder.findChildViewById(rootView, id);
      if (lpFuelType == null) {
        break missingId;
      }

      id = R.id.nsv_plate_info;
      NestedScrollView nsvPlateInfo = ViewFinder.findChildViewById(rootView, id);
      if (nsvPlateInfo == null) {
        break missingId;
      }

      id = R.id.obtn_save;
      OpetButton saveButton = ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.rc_conditions;
      RecyclerView conditionsList = ViewFinder.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      id = R.id.sliv_plate;
      SingleLineInputView plateInput = ViewFinder.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.tooltip_fuel_type;
      ErrorToolTip fuelTypeTooltip = ViewFinder.findChildViewById(rootView, id);
      if (fuelTypeTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_plate;
      ErrorToolTip plateTooltip = ViewFinder.findChildViewById(rootView, id);
      if (plateTooltip == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contactText = ViewFinder.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type_header;
      TextView fuelTypeHeader = ViewFinder.findChildViewById(rootView, id);
      if (fuelTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewFinder.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_plate_header;
      TextView plateHeader = ViewFinder.findChildViewById(rootView, id);
      if (plateHeader == null) {
        break missingId;
      }

      id = R.id.view_call_center;
      // view_call_center, view_car_illis, view_empty and view_top_title_background are all
      // required, though none of them is stored.
      ConstraintLayout viewCallCenter = ViewFinder.findChildViewById(rootView, id);
      if (viewCallCenter == null) {
        break missingId;
      }

      id = R.id.view_car_illis;
      View viewCarIllis = ViewFinder.findChildViewById(rootView, id);
      if (viewCarIllis == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ImageView viewEmpty = ViewFinder.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top_title_background;
      View viewTopTitleBackground = ViewFinder.findChildViewById(rootView, id);
      if (viewTopTitleBackground == null) {
        break missingId;
      }

      // rootView2 is the same object as rootView after the cast, and it becomes the binding's
      // root. The tooltips go to the constructor in the order fuel type, then plate.
      return new FragmentRalmeLiaBinding(rootView2, backgroundView, headerBar,
          lpFuelType, saveButton, conditionsList, plateInput, fuelTypeTooltip, plateTooltip,
          contactText, fuelTypeHeader, infoText, messageText, plateHeader);
    }
    // getResourceName returns the package:type/entry form, so a missing header_bar gives a message
    // ending in id/header_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
