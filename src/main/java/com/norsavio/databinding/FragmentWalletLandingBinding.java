/*
 * Gives typed access to the views of a layout whose root is a MotionLayout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. Ten
 * children plus the root are kept as public final fields. Six more ids are only checked for
 * presence and are then dropped.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the fragment_wallet_landing.xml layout file.
 */
public final class FragmentWalletLandingBinding implements ViewBinding {
  /**
   * The root itself, also returned by getRoot; bind gets it by casting the view it receives rather
   * than by an id lookup.
   */
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ConstraintLayout clPlateContent;

  /**
   * Bound from id ftv_update_plate; the similarly named updatePlateLabel below comes from a
   * different id, tv_update_plate, and is a plain TextView.
   */
  @NonNull
  public final FontTextView updatePlateText;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final TextView cardListText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView pastTransactionsText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updatePlateLabel;

  /**
   * Stores the given views as they are. Only bind checks that each one was found, so a direct
   * caller is expected to pass non-null views taken from one inflated tree.
   */
  public FragmentWalletLandingBinding(@NonNull MotionLayout rootLayout,
      @NonNull ImageView backgroundView, @NonNull ConstraintLayout plateContent,
      @NonNull FontTextView updatePlateText, @NonNull SecondaryHeaderBar headerBar,
      @NonNull TextView cardListText, @NonNull TextView messageText,
      @NonNull TextView pastTransactionsText, @NonNull TextView plateText,
      @NonNull TextView titleText, @NonNull TextView updatePlateLabel) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.clPlateContent = plateContent;
    this.updatePlateText = updatePlateText;
    this.headerBar = headerBar;
    this.cardListText = cardListText;
    this.messageText = messageText;
    this.pastTransactionsText = pastTransactionsText;
    this.plateText = plateText;
    this.titleText = titleText;
    this.updatePlateLabel = updatePlateLabel;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalletLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root receives no LayoutParams from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_wallet_landing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletLandingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return inside it. Code after
    // the block therefore runs only on failure.
    missingId: {
      // This view and the next are looked up only to confirm they exist; no field keeps them.
      id = R.id.aligner_background_view_bottom_padded;
      View alignerBackgroundViewBottomPadded = ViewFinder.findChildViewById(rootView, id);
      if (alignerBackgroundViewBottomPadded == null) {
        break missingId;
      }

      id = R.id.aligner_img_wallet_circle_center;
      View alignerImgWalletCircleCenter = ViewFinder.findChildViewById(rootView, id);
      if (alignerImgWalletCircleCenter == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewFinder.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, but only after the three lookups
      // above have passed.
      MotionLayout rootLayout = (MotionLayout) rootView;

      id = R.id.cl_plate_content;
      ConstraintLayout plateContent = ViewFinder.findChildViewById(rootView, id);
      if (plateContent == null) {
        break missingId;
      }

      // Like sv_content, view_top_title_background and view_wallet_illis further down, this id
      // must be present, but the binding keeps no reference to it.
      id = R.id.cl_wallet_menu;
      ConstraintLayout clWalletMenu = ViewFinder.findChildViewById(rootView, id);
      if (clWalletMenu == null) {
        break missingId;
      }

      id = R.id.ftv_update_plate;
      FontTextView updatePlateText = ViewFinder.findChildViewById(rootView, id);
      if (updatePlateText == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewFinder.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_card_list;
      TextView cardListText = ViewFinder.findChildViewById(rootView, id);
      if (cardListText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_past_transactions;
      TextView pastTransactionsText = ViewFinder.findChildViewById(rootView, id);
      if (pastTransactionsText == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView plateText = ViewFinder.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_plate;
      TextView updatePlateLabel = ViewFinder.findChildViewById(rootView, id);
      if (updatePlateLabel == null) {
        break missingId;
      }

      id = R.id.view_top_title_background;
      View viewTopTitleBackground = ViewFinder.findChildViewById(rootView, id);
      if (viewTopTitleBackground == null) {
        break missingId;
      }

      id = R.id.view_wallet_illis;
      ImageView viewWalletIllis = ViewFinder.findChildViewById(rootView, id);
      if (viewWalletIllis == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, so a swapped pair would still compile.
      return new FragmentWalletLandingBinding(rootLayout, backgroundView, plateContent,
          updatePlateText, headerBar, cardListText, messageText, pastTransactionsText, plateText,
          titleText, updatePlateLabel);
    }
    // Example: if tv_message is absent, id still holds R.id.tv_message when the block exits.
    // getResourceName turns it into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
