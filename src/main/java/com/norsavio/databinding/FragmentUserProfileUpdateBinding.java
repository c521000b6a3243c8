/*
 * Holds typed references to the views of the user profile update layout, so a screen can reach its
 * pickers, inputs, error tooltips, agreement list and save button without repeated lookups. An
 * instance comes from one of the inflate overloads or from bind on an already inflated view, and
 * both inflate overloads end in bind. bind works through a fixed list of view IDs and stops at the
 * first one that is absent, throwing a NullPointerException that names it. When every ID is found,
 * bind passes the views by position to the constructor. The instance keeps only final references
 * into the view tree it was built from.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.core.view.base.OpetTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserProfileUpdateBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; a root of any other type fails that
   * cast with a ClassCastException and no instance is created.
   */
  public final ConstraintLayout rootView;

  public final OpetDatePicker birthdayPicker;

  public final SecondaryHeaderBar headerBar;

  public final ListPicker genderPicker;

  public final ListPicker provincePicker;

  public final ListPicker townPicker;

  public final OpetButton saveButton;

  public final OpetTextView addressTitle;

  public final OpetTextView customerTitle;

  public final RecyclerView agreementList;

  public final SingleLineInputView addressInput;

  public final SingleLineInputView emailInput;

  public final SingleLineInputView firstNameInput;

  public final SingleLineInputView lastNameInput;

  public final SingleLineInputView phoneNumberInput;

  public final SingleLineInputView plateInput;

  /**
   * The tooltip fields use the prefix form (tooltipBirthday), while the constructor parameters use
   * the suffix form (birthdayTooltip); only the assignments in the constructor link the two.
   */
  public final ErrorToolTip tooltipBirthday;

  public final ErrorToolTip tooltipFirstName;

  public final ErrorToolTip tooltipLastName;

  public final ErrorToolTip tooltipPlate;

  /**
   * Despite the tv prefix this is an ErrorToolTip, filled from the emailTooltip constructor
   * parameter.
   */
  public final ErrorToolTip tvEmailErrorTip;

  /**
   * bind matches these arguments by position, and many share a type (three ListPickers, six
   * SingleLineInputViews, five ErrorToolTips), so swapping two of them still compiles but wires a
   * view to the wrong field.
   */
  public FragmentUserProfileUpdateBinding(ConstraintLayout rootView,
      OpetDatePicker birthdayPicker, SecondaryHeaderBar headerBar,
      ListPicker genderPicker, ListPicker provincePicker,
      ListPicker townPicker, OpetButton saveButton,
      OpetTextView addressTitle, OpetTextView customerTitle,
      RecyclerView agreementList, SingleLineInputView addressInput,
      SingleLineInputView emailInput, SingleLineInputView firstNameInput,
      SingleLineInputView lastNameInput,
      SingleLineInputView phoneNumberInput, SingleLineInputView plateInput,
      ErrorToolTip birthdayTooltip, ErrorToolTip firstNameTooltip,
      ErrorToolTip lastNameTooltip, ErrorToolTip plateTooltip,
      ErrorToolTip emailTooltip) {
    this.rootView = rootView;
    this.birthdayPicker = birthdayPicker;
    this.headerBar = headerBar;
    this.genderPicker = genderPicker;
    this.provincePicker = provincePicker;
    this.townPicker = townPicker;
    this.saveButton = saveButton;
    this.addressTitle = addressTitle;
    this.customerTitle = customerTitle;
    this.agreementList = agreementList;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneNumberInput = phoneNumberInput;
    this.plateInput = plateInput;
    this.tooltipBirthday = birthdayTooltip;
    this.tooltipFirstName = firstNameTooltip;
    this.tooltipLastName = lastNameTooltip;
    this.tooltipPlate = plateTooltip;
    this.tvEmailErrorTip = emailTooltip;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, which is the top of the inflated
   * layout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentUserProfileUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserProfileUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, because an inflate that attaches returns the parent rather than
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_user_profile_update, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, so it also works on views inflated
   * elsewhere.
   */
  public static FragmentUserProfileUpdateBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; the return inside the block is reached only after every
    // lookup succeeds.
    missingId: {
      // id is assigned before each lookup, not after it, because the code after the block reads it
      // to name the missing view.
      id = R.id.cl_customer_data;
      // This container is only checked for presence; it is not passed to the constructor, so it
      // has no field. The lookups for cl_province, ll_customer_data, rl_agreement, the scroll view
      // and view_divider work the same way.
      ConstraintLayout clCustomerData = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clCustomerData == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a layout without cl_customer_data reports that
      // ID even when its root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_province;
      ConstraintLayout clProvince = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clProvince == null) {
        break missingId;
      }

      id = R.id.dp_birthday;
      OpetDatePicker birthdayPicker = (OpetDatePicker) ViewFinder.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ll_customer_data;
      LinearLayout llCustomerData = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCustomerData == null) {
        break missingId;
      }

      id = R.id.lp_gender;
      ListPicker genderPicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.lp_province;
      ListPicker provincePicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.lp_town;
      ListPicker townPicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (townPicker == null) {
        break missingId;
      }

      id = R.id.obtn_edit_profile_save;
      OpetButton saveButton = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.otv_address_title;
      OpetTextView addressTitle = (OpetTextView) ViewFinder.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.otv_customer_title;
      OpetTextView customerTitle = (OpetTextView) ViewFinder.findChildViewById(rootView, id);
      if (customerTitle == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rv_agreement;
      RecyclerView agreementList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (agreementList == null) {
        break missingId;
      }

      id = R.id.sliv_address;
      SingleLineInputView addressInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.sliv_email;
      SingleLineInputView emailInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.sliv_first_name;
      SingleLineInputView firstNameInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.sliv_last_name;
      SingleLineInputView lastNameInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.sliv_phone_number;
      SingleLineInputView phoneNumberInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.sliv_plate;
      SingleLineInputView plateInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.sv_fragment_user_profile_update;
      ScrollView svFragmentUserProfileUpdate = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (svFragmentUserProfileUpdate == null) {
        break missingId;
      }

      id = R.id.tooltip_birthday;
      ErrorToolTip birthdayTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (birthdayTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_first_name;
      ErrorToolTip firstNameTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (firstNameTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_last_name;
      ErrorToolTip lastNameTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (lastNameTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_plate;
      ErrorToolTip plateTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (plateTooltip == null) {
        break missingId;
      }

      id = R.id.tv_email_error_tip;
      ErrorToolTip emailTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (emailTooltip == null) {
        break missingId;
      }

      // No cast is needed here because a plain View is enough for a presence check.
      id = R.id.view_divider;
      View viewDivider = ViewFinder.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every field of the new instance is non-null, because the code reaches this line only after
      // all lookups returned non-null.
      return new FragmentUserProfileUpdateBinding(rootLayout, birthdayPicker,
          headerBar, genderPicker, provincePicker, townPicker, saveButton, addressTitle,
          customerTitle, agreementList, addressInput, emailInput, firstNameInput, lastNameInput,
          phoneNumberInput, plateInput, birthdayTooltip, firstNameTooltip, lastNameTooltip,
          plateTooltip, emailTooltip);
    }
    // getResourceName turns the numeric ID into its "package:id/entry" name, so a missing
    // header_bar is reported by that entry name and not by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
