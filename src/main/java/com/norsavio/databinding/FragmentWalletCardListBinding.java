/*
 * Binds the saved-card list layout: the header bar, the add-card button, the card RecyclerView and
 * two text views. Both inflate overloads end in bind, which checks a fixed sequence of IDs and
 * throws a NullPointerException naming the first absent one. Unlike the other bindings, bind casts
 * the root to ConstraintLayout before any lookup, so a root of another type fails with a
 * ClassCastException even when all IDs exist. The scroll content, the logo, the background and the
 * two spacer views must be present but get no field.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletCardListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SecondaryHeaderBar headerBar;

  public final OpetButton addCardButton;

  /**
   * Filled from R.id.rv_masterpass_card_list.
   */
  public final RecyclerView cardList;

  public final TextView masterPassInfo;

  /**
   * Filled from R.id.tv_payment_saved_cards_title.
   */
  public final TextView savedCardsTitle;

  /**
   * The two TextView parameters share a type, so swapping them in bind would compile and fill each
   * field with the other's view.
   */
  public FragmentWalletCardListBinding(ConstraintLayout rootView,
      SecondaryHeaderBar headerBar, OpetButton addCardButton,
      RecyclerView cardList, TextView masterPassInfo,
      TextView savedCardsTitle) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.addCardButton = addCardButton;
    this.cardList = cardList;
    this.masterPassInfo = masterPassInfo;
    this.savedCardsTitle = savedCardsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletCardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletCardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletCardListBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast happens first, so a wrongly typed root is reported ahead of any missing ID.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_scroll_content;
      ConstraintLayout clScrollContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_masterpass_logo;
      ImageView ivMasterpassLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMasterpassLogo == null) {
        break missingId;
      }

      id = R.id.obtn_add_card;
      OpetButton addCardButton = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.rv_masterpass_card_list;
      RecyclerView rvMasterpassCardList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvMasterpassCardList == null) {
        break missingId;
      }

      id = R.id.tv_masterpass_info;
      TextView tvMasterpassInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMasterpassInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_saved_cards_title;
      TextView tvPaymentSavedCardsTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPaymentSavedCardsTitle == null) {
        break missingId;
      }

      // The background and the two spacer views are fetched as plain Views with no cast, only to
      // confirm that they exist.
      id = R.id.v_background;
      View vBackground = ViewFinder.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewFinder.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      return new FragmentWalletCardListBinding(rootLayout, headerBar, addCardButton,
          rvMasterpassCardList, tvMasterpassInfo, tvPaymentSavedCardsTitle);
    }
    // For example, if v_top_space is the first ID absent, the message ends with its
    // "package:id/v_top_space" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
