/*
 * Binds the views of the fragment_register layout to final fields: its inputs, date picker, error
 * tooltips, texts, continue button and list. Both inflate overloads build the tree and pass its
 * root to bind. bind casts that root to ConstraintLayout, then looks up each required child ID in
 * a fixed order. If a child is missing, it throws with the resource name of the first missing ID;
 * otherwise it builds the object. getRoot returns the ConstraintLayout, and no field changes after
 * construction.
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

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SingleLineInputView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps twenty-one views, including the root. cl_register_form and nsv_fragment_register are
 * required by bind but not kept.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID dp_birthday.
   */
  @NonNull
  public final OpetDatePicker birthdayPicker;

  /**
   * Holds the view with ID obtn_continue.
   */
  @NonNull
  public final OpetButton continueButton;

  /**
   * Holds the view with ID rc_conditions, which arrives through the constructor parameter named
   * conditionsList.
   */
  @NonNull
  public final RecyclerView agreementsRecyclerView;

  /**
   * Holds the view with ID sliv_card_no; the other input fields match sliv_email, sliv_first_name,
   * sliv_last_name, sliv_mobile_phone and sliv_plate.
   */
  @NonNull
  public final SingleLineInputView cardNoInput;

  @NonNull
  public final SingleLineInputView emailInput;

  @NonNull
  public final SingleLineInputView firstNameInput;

  @NonNull
  public final SingleLineInputView lastNameInput;

  @NonNull
  public final SingleLineInputView mobilePhoneInput;

  @NonNull
  public final SingleLineInputView plateInput;

  /**
   * Holds the view with ID tooltip_birthday; each later tooltip field holds the tooltip_ ID with
   * the same suffix.
   */
  @NonNull
  public final ErrorToolTip tooltipBirthday;

  @NonNull
  public final ErrorToolTip tooltipCardNo;

  @NonNull
  public final ErrorToolTip tooltipEmail;

  @NonNull
  public final ErrorToolTip tooltipFirstName;

  @NonNull
  public final ErrorToolTip tooltipLastName;

  @NonNull
  public final ErrorToolTip tooltipMobilePhone;

  @NonNull
  public final ErrorToolTip tooltipPlate;

  /**
   * Holds the view with ID tv_back.
   */
  @NonNull
  public final TextView backText;

  /**
   * Holds the view with ID tv_required_fields_message.
   */
  @NonNull
  public final TextView requiredFieldsMessage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigns the views; it neither looks them up nor checks them for null. The tooltip
   * parameters are named for their field (birthdayTooltip goes to tooltipBirthday), and
   * conditionsList goes to agreementsRecyclerView. Keep the argument order in bind in step with
   * this list.
   */
  public FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetDatePicker birthdayPicker, @NonNull OpetButton continueButton,
      @NonNull RecyclerView conditionsList, @NonNull SingleLineInputView cardNoInput,
      @NonNull SingleLineInputView emailInput, @NonNull SingleLineInputView firstNameInput,
      @NonNull SingleLineInputView lastNameInput, @NonNull SingleLineInputView mobilePhoneInput,
      @NonNull SingleLineInputView plateInput, @NonNull ErrorToolTip birthdayTooltip,
      @NonNull ErrorToolTip cardNoTooltip, @NonNull ErrorToolTip emailTooltip,
      @NonNull ErrorToolTip firstNameTooltip, @NonNull ErrorToolTip lastNameTooltip,
      @NonNull ErrorToolTip mobilePhoneTooltip, @NonNull ErrorToolTip plateTooltip,
      @NonNull TextView backText, @NonNull TextView requiredFieldsMessage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.birthdayPicker = birthdayPicker;
    this.continueButton = continueButton;
    this.agreementsRecyclerView = conditionsList;
    this.cardNoInput = cardNoInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.mobilePhoneInput = mobilePhoneInput;
    this.plateInput = plateInput;
    this.tooltipBirthday = birthdayTooltip;
    this.tooltipCardNo = cardNoTooltip;
    this.tooltipEmail = emailTooltip;
    this.tooltipFirstName = firstNameTooltip;
    this.tooltipLastName = lastNameTooltip;
    this.tooltipMobilePhone = mobilePhoneTooltip;
    this.tooltipPlate = plateTooltip;
    this.backText = backText;
    this.requiredFieldsMessage = requiredFieldsMessage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root stays detached
    // and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent. A
    // given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to the failing ID.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_register_form;
      // This result and the nsv_fragment_register one are never stored; the checks only make bind
      // fail when those views are absent.
      ConstraintLayout clRegisterForm2 = ViewFinder.findChildViewById(rootView, id);
      if (clRegisterForm2 == null) {
        break missingId;
      }

      id = R.id.dp_birthday;
      OpetDatePicker birthdayPicker = ViewFinder.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.nsv_fragment_register;
      NestedScrollView nsvFragmentRegister = ViewFinder.findChildViewById(rootView, id);
      if (nsvFragmentRegister == null) {
        break missingId;
      }

      id = R.id.obtn_continue;
      OpetButton continueButton = ViewFinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rc_conditions;
      // The rc_conditions view found here is passed to the constructor and ends up in
      // agreementsRecyclerView.
      RecyclerView conditionsList = ViewFinder.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      id = R.id.sliv_card_no;
      SingleLineInputView cardNoInput = ViewFinder.findChildViewById(rootView, id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.sliv_email;
      SingleLineInputView emailInput = ViewFinder.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.sliv_first_name;
      SingleLineInputView firstNameInput = ViewFinder.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.sliv_last_name;
      SingleLineInputView lastNameInput = ViewFinder.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.sliv_mobile_phone;
      SingleLineInputView mobilePhoneInput = ViewFinder.findChildViewById(rootView, id);
      if (mobilePhoneInput == null) {
        break missingId;
      }

      id = R.id.sliv_plate;
      SingleLineInputView plateInput = ViewFinder.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.tooltip_birthday;
      ErrorToolTip birthdayTooltip = ViewFinder.findChildViewById(rootView, id);
      if (birthdayTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_card_no;
      ErrorToolTip cardNoTooltip = ViewFinder.findChildViewById(rootView, id);
      if (cardNoTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_email;
      ErrorToolTip emailTooltip = ViewFinder.findChildViewById(rootView, id);
      if (emailTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_first_name;
      ErrorToolTip firstNameTooltip = ViewFinder.findChildViewById(rootView, id);
      if (firstNameTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_last_name;
      ErrorToolTip lastNameTooltip = ViewFinder.findChildViewById(rootView, id);
      if (lastNameTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_mobile_phone;
      ErrorToolTip mobilePhoneTooltip = ViewFinder.findChildViewById(rootView, id);
      if (mobilePhoneTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_plate;
      ErrorToolTip plateTooltip = ViewFinder.findChildViewById(rootView, id);
      if (plateTooltip == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = ViewFinder.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_required_fields_message;
      TextView requiredFieldsMessage = ViewFinder.findChildViewById(rootView, id);
      if (requiredFieldsMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the last required ID. Once it is found, every local is non-null.
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as two inputs or two tooltips, would still compile but bind the wrong views.
      return new FragmentRegisterBinding(rootLayout, birthdayPicker,
          continueButton, conditionsList, cardNoInput, emailInput, firstNameInput, lastNameInput,
          mobilePhoneInput, plateInput, birthdayTooltip, cardNoTooltip, emailTooltip,
          firstNameTooltip, lastNameTooltip, mobilePhoneTooltip, plateTooltip, backText,
          requiredFieldsMessage, subtitleText, titleText);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_back gives a message
    // ending in id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
