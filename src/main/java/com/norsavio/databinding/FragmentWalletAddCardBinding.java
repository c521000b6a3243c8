/*
 * Binds the add-card layout: the card name, card number and phone inputs, the month and year
 * pickers, their error tooltips and labels, the agreement list and the add button. Both inflate
 * overloads end in bind, which resolves a fixed sequence of IDs. bind stops at the first absent ID
 * and throws a NullPointerException with its resource name. When all IDs are found, it builds the
 * instance from the views in constructor order. The card number field is typed as the imported
 * MasterPassEditText, not as SingleLineInputView like the other inputs.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletAddCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView agreementList;

  public final SecondaryHeaderBar headerBar;

  public final ListPicker monthPicker;

  public final ListPicker yearPicker;

  public final OpetButton addCardButton;

  public final SingleLineInputView cardNameInput;

  /**
   * Named slivCardNumber but holds a MasterPassEditText; it is filled from the cardNumberInput
   * parameter, which bind finds under R.id.sliv_card_number.
   */
  public final MasterPassEditText slivCardNumber;

  public final SingleLineInputView phoneNumberInput;

  public final ErrorToolTip tooltipCardName;

  public final ErrorToolTip tooltipCardNumber;

  public final ErrorToolTip tooltipMonth;

  public final ErrorToolTip tooltipYear;

  /**
   * The six TextView fields from here down are filled from the tv_ IDs in bind, in the order card
   * name, card number, info text, month, phone number, year.
   */
  public final TextView cardNameLabel;

  public final TextView cardNumberLabel;

  public final TextView masterPassInfo;

  public final TextView monthLabel;

  public final TextView phoneNumberLabel;

  public final TextView yearLabel;

  /**
   * Positional wiring matters here: two ListPickers, two SingleLineInputViews, four ErrorToolTips
   * and six TextViews share types, so bind must pass them in exactly this order or they land in
   * each other's fields without a compile error.
   */
  public FragmentWalletAddCardBinding(ConstraintLayout rootView,
      RecyclerView agreementList, SecondaryHeaderBar headerBar,
      ListPicker monthPicker, ListPicker yearPicker,
      OpetButton addCardButton, SingleLineInputView cardNameInput,
      MasterPassEditText cardNumberInput, SingleLineInputView phoneNumberInput,
      ErrorToolTip cardNameTooltip, ErrorToolTip cardNumberTooltip,
      ErrorToolTip monthTooltip, ErrorToolTip yearTooltip,
      TextView cardNameLabel, TextView cardNumberLabel,
      TextView masterPassInfo, TextView monthLabel,
      TextView phoneNumberLabel, TextView yearLabel) {
    this.rootView = rootView;
    this.agreementList = agreementList;
    this.headerBar = headerBar;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.addCardButton = addCardButton;
    this.cardNameInput = cardNameInput;
    this.slivCardNumber = cardNumberInput;
    this.phoneNumberInput = phoneNumberInput;
    this.tooltipCardName = cardNameTooltip;
    this.tooltipCardNumber = cardNumberTooltip;
    this.tooltipMonth = monthTooltip;
    this.tooltipYear = yearTooltip;
    this.cardNameLabel = cardNameLabel;
    this.cardNumberLabel = cardNumberLabel;
    this.masterPassInfo = masterPassInfo;
    this.monthLabel = monthLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.yearLabel = yearLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As above, the parent only supplies layout params; attaching happens through addView, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_wallet_add_card, parent, false);
    // When attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several IDs are missing, only the earliest in this sequence is reported.
   */
  public static FragmentWalletAddCardBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The barrier must exist but is not kept; its lookup runs first, so a layout without it is
      // rejected before any other check.
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // The agreement list is resolved from R.id.cb_agreement and cast to RecyclerView, so that ID
      // must name a RecyclerView in the layout or the cast throws a ClassCastException.
      RecyclerView agreementList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (agreementList == null) {
        break missingId;
      }

      // The root is cast only after two lookups, so a missing barrier or cb_agreement is reported
      // before a root of the wrong type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_masterpass_logo;
      // The logo is checked for presence only and has no field.
      ImageView ivMasterpassLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMasterpassLogo == null) {
        break missingId;
      }

      id = R.id.lp_month;
      ListPicker monthPicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.lp_year;
      ListPicker yearPicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.obtn_add_card;
      OpetButton addCardButton = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.sliv_card_name;
      SingleLineInputView cardNameInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.sliv_card_number;
      MasterPassEditText cardNumberInput = (MasterPassEditText) ViewFinder.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.sliv_phone_number;
      SingleLineInputView phoneNumberInput = (SingleLineInputView) ViewFinder.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.tooltip_card_name;
      ErrorToolTip cardNameTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (cardNameTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_card_number;
      ErrorToolTip cardNumberTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (cardNumberTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_month;
      ErrorToolTip monthTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (monthTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_year;
      ErrorToolTip yearTooltip = (ErrorToolTip) ViewFinder.findChildViewById(rootView, id);
      if (yearTooltip == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_masterpass_info;
      TextView tvMasterpassInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMasterpassInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The tv_ views become the label arguments; tvMasterpassInfo, for example, ends up in
      // masterPassInfo.
      return new FragmentWalletAddCardBinding(rootLayout, agreementList, headerBar,
          monthPicker, yearPicker, addCardButton, cardNameInput, cardNumberInput, phoneNumberInput,
          cardNameTooltip, cardNumberTooltip, monthTooltip, yearTooltip, tvCardName, tvCardNumber,
          tvMasterpassInfo, tvMonth, tvPhoneNumber, tvYear);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
