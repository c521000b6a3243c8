/*
 * Holds typed references to the views of R.layout.fragment_opetcard and builds them from an
 * inflated tree. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When every id resolves, bind passes a subset of the found
 * views to the constructor, which stores them in final fields. getRoot then returns the same
 * ConstraintLayout that bind received, and several looked-up views must exist for bind to succeed
 * but are not kept.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once in the constructor, so an instance reflects only the tree
 * it was built from, and a newly inflated layout needs a new binding.
 */
public final class FragmentOpetcardBinding implements ViewBinding {
  /**
   * This is the View handed to bind, cast to ConstraintLayout, so bind throws ClassCastException
   * when the layout root is of another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from R.id.v_card_background, although the constructor takes it near the end of its
   * parameter list rather than second.
   */
  @NonNull
  public final View cardBackground;

  /**
   * Comes from R.id.ftv_logo, and logoLeftText below comes from R.id.ftv_logo_left.
   */
  @NonNull
  public final FontTextView logoText;

  @NonNull
  public final FontTextView logoLeftText;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Comes from R.id.lp_month.
   */
  @NonNull
  public final ListPicker monthPicker;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final SegmentedButtonGroup typeButtonGroup;

  @NonNull
  public final TextView fuelPointText;

  @NonNull
  public final TextView fuelPointTitle;

  /**
   * Comes from R.id.tv_kocailem_point and loyaltyPointTitle from R.id.tv_kocailem_point_title, so
   * the field names do not follow the ids.
   */
  @NonNull
  public final TextView loyaltyPointText;

  @NonNull
  public final TextView loyaltyPointTitle;

  @NonNull
  public final TextView transactionsLabel;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView shoppingPointText;

  @NonNull
  public final TextView shoppingPointTitle;

  @NonNull
  public final View visaView;

  @NonNull
  public final View worldCardBrandView;

  /**
   * Parameters are not in field order: cardBackground, vVisa and vBankCardLogo come last. Many
   * parameters share TextView or View, so arguments passed in the wrong position still compile and
   * bind the wrong view.
   */
  public FragmentOpetcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ftvLogo, @NonNull FontTextView ftvLogoLeft,
      @NonNull SecondaryHeaderBar headerBar, @NonNull ListPicker lpMonth,
      @NonNull NoResultView noResultView, @NonNull RecyclerView rvTransactions,
      @NonNull SegmentedButtonGroup sbgTypes, @NonNull TextView tvFuelPoint,
      @NonNull TextView tvFuelPointTitle, @NonNull TextView tvLoyaltyPoint,
      @NonNull TextView tvLoyaltyPointTitle, @NonNull TextView tvCardTransactionsLabel,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPhone, @NonNull TextView tvShoppingPoint,
      @NonNull TextView tvShoppingPointTitle, @NonNull View cardBackground, @NonNull View vVisa,
      @NonNull View vBankCardLogo) {
    this.rootView = rootView;
    // The cardBackground parameter is declared after all the text views, yet it is stored here,
    // second; the assignment pairs each field with its parameter by name, not by position.
    this.cardBackground = cardBackground;
    this.logoText = ftvLogo;
    this.logoLeftText = ftvLogoLeft;
    this.headerBar = headerBar;
    this.monthPicker = lpMonth;
    this.noResultView = noResultView;
    this.transactionsList = rvTransactions;
    this.typeButtonGroup = sbgTypes;
    this.fuelPointText = tvFuelPoint;
    this.fuelPointTitle = tvFuelPointTitle;
    this.loyaltyPointText = tvLoyaltyPoint;
    this.loyaltyPointTitle = tvLoyaltyPointTitle;
    this.transactionsLabel = tvCardTransactionsLabel;
    this.ownerNameText = tvOwnerName;
    this.phoneText = tvPhone;
    this.shoppingPointText = tvShoppingPoint;
    this.shoppingPointTitle = tvShoppingPointTitle;
    this.visaView = vVisa;
    this.worldCardBrandView = vBankCardLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that bind received or that inflate produced, so getRoot() ==
    // that View.
    return rootView;
  }

  /**
   * bind fails on the first missing id in lookup order. For example, if tv_owner_name and tv_phone
   * were both absent, the exception names tv_owner_name, because that id is looked up first.
   */
  @NonNull
  public static FragmentOpetcardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.app_bar;
      // The app bar, coordinator, content container and header bar container looked up below only
      // have to exist for bind to succeed; none of them reaches the constructor.
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_view;
      CoordinatorLayout cdlView = ViewFinder.findChildViewById(rootView, id);
      if (cdlView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast happens only after three lookups. A root that lacks app_bar therefore reports a
      // NullPointerException even if it is not a ConstraintLayout, while a root that has all three
      // but is of another type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_view_header_bar;
      ConstraintLayout clViewHeaderBar = ViewFinder.findChildViewById(rootView, id);
      if (clViewHeaderBar == null) {
        break missingId;
      }

      id = R.id.ftv_logo;
      FontTextView ftvLogo = ViewFinder.findChildViewById(rootView, id);
      if (ftvLogo == null) {
        break missingId;
      }

      id = R.id.ftv_logo_left;
      FontTextView ftvLogoLeft = ViewFinder.findChildViewById(rootView, id);
      if (ftvLogoLeft == null) {
        break missingId;
      }

      // The guideline is checked for presence only.
      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = ViewFinder.findChildViewById(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_month;
      ListPicker lpMonth = ViewFinder.findChildViewById(rootView, id);
      if (lpMonth == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewFinder.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The three segment buttons are required children, but only their group, sbg_types, is
      // passed on as typeButtonGroup.
      id = R.id.sb_fuel;
      SegmentedButton sbFuel = ViewFinder.findChildViewById(rootView, id);
      if (sbFuel == null) {
        break missingId;
      }

      id = R.id.sb_market;
      SegmentedButton sbMarket = ViewFinder.findChildViewById(rootView, id);
      if (sbMarket == null) {
        break missingId;
      }

      id = R.id.sb_other;
      SegmentedButton sbOther = ViewFinder.findChildViewById(rootView, id);
      if (sbOther == null) {
        break missingId;
      }

      id = R.id.sbg_types;
      SegmentedButtonGroup sbgTypes = ViewFinder.findChildViewById(rootView, id);
      if (sbgTypes == null) {
        break missingId;
      }

      id = R.id.tv_fuel_point;
      TextView tvFuelPoint = ViewFinder.findChildViewById(rootView, id);
      if (tvFuelPoint == null) {
        break missingId;
      }

      id = R.id.tv_fuel_point_title;
      TextView tvFuelPointTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvFuelPointTitle == null) {
        break missingId;
      }

      // This view becomes loyaltyPointText.
      id = R.id.tv_kocailem_point;
      TextView tvLoyaltyPoint = ViewFinder.findChildViewById(rootView, id);
      if (tvLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.tv_kocailem_point_title;
      TextView tvLoyaltyPointTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvLoyaltyPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_opet_card_transactions_label;
      TextView tvCardTransactionsLabel = ViewFinder.findChildViewById(rootView, id);
      if (tvCardTransactionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewFinder.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shopping_point;
      TextView tvShoppingPoint = ViewFinder.findChildViewById(rootView, id);
      if (tvShoppingPoint == null) {
        break missingId;
      }

      id = R.id.tv_shopping_point_title;
      TextView tvShoppingPointTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvShoppingPointTitle == null) {
        break missingId;
      }

      // The background, border and separator views checked from here on are presence checks only,
      // except v_card_background, which is kept as cardBackground.
      id = R.id.v_background_radius;
      View vBackgroundRadius = ViewFinder.findChildViewById(rootView, id);
      if (vBackgroundRadius == null) {
        break missingId;
      }

      id = R.id.v_card_background;
      View vCardBackground = ViewFinder.findChildViewById(rootView, id);
      if (vCardBackground == null) {
        break missingId;
      }

      id = R.id.v_header_bar_bottom_border;
      View vHeaderBarBottomBorder = ViewFinder.findChildViewById(rootView, id);
      if (vHeaderBarBottomBorder == null) {
        break missingId;
      }

      id = R.id.v_transactions_background;
      View vTransactionsBackground = ViewFinder.findChildViewById(rootView, id);
      if (vTransactionsBackground == null) {
        break missingId;
      }

      id = R.id.v_visa;
      View vVisa = ViewFinder.findChildViewById(rootView, id);
      if (vVisa == null) {
        break missingId;
      }

      id = R.id.v_yapikredi_world;
      View vBankCardLogo = ViewFinder.findChildViewById(rootView, id);
      if (vBankCardLogo == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewFinder.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order, so
      // vCardBackground goes third from last.
      return new FragmentOpetcardBinding(clRoot, ftvLogo,
          ftvLogoLeft, headerBar, lpMonth, noResultView, rvTransactions, sbgTypes, tvFuelPoint,
          tvFuelPointTitle, tvLoyaltyPoint, tvLoyaltyPointTitle, tvCardTransactionsLabel,
          tvOwnerName, tvPhone, tvShoppingPoint, tvShoppingPointTitle, vCardBackground, vVisa,
          vBankCardLogo);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, for example,
    // id/tv_phone when that was the lookup that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentOpetcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpetcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_opetcard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even after the root has
    // been added to parent.
    return bind(root);
  }
}
