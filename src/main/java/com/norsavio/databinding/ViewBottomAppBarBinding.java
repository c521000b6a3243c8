/*
 * Inflates or attaches to the bottom app bar layout and exposes its payment, assistant and tab
 * views as final fields. Both inflate overloads end in bind, which looks up each required id in a
 * fixed order and stops at the first one that is absent. Three ids, the payment aligner, the
 * payment group and the background, are checked for presence but not kept. When an id is missing,
 * bind turns it into its resource name and throws it inside a NullPointerException, so a layout
 * that lacks a view fails at bind time rather than later, when the view is used.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewBottomAppBarBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot hands this back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcPayment;

  @NonNull
  public final ImageView imgPaymentFab;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvAssistant;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStations;

  /**
   * Takes views that are already resolved and checks none of them, so a caller other than bind
   * must make sure they all come from one inflated layout.
   */
  public ViewBottomAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcPayment, @NonNull ImageView imgPaymentFab,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tvAssistant,
      @NonNull TextView tvHome, @NonNull TextView tvMenu, @NonNull TextView tvPayment,
      @NonNull TextView tvStations) {
    this.rootView = rootView;
    this.imgIcPayment = imgIcPayment;
    this.imgPaymentFab = imgPaymentFab;
    this.lottieView = lottieView;
    this.tvAssistant = tvAssistant;
    this.tvHome = tvHome;
    this.tvMenu = tvMenu;
    this.tvPayment = tvPayment;
    this.tvStations = tvStations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance with no parent, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ViewBottomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent only to build the
    // root's layout params; adding to the parent happens below, and only on request. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_bottom_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomAppBarBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view; it is assigned only just before a break, and the
    // error path after the block reads it.
    int id;
    // Every break lands after this block on the error path; the return inside is reached only when
    // every lookup has succeeded.
    missingId: {
      // Looked up only so that its absence aborts binding; the reference is not stored.
      View alignerPaymentFab = ViewFinder.findRequiredView(rootView, R.id.aligner_payment_fab);
      if (alignerPaymentFab == null) {
        id = R.id.aligner_payment_fab;
        break missingId;
      }

      // The cast comes after the first lookup, so a missing aligner is reported even when the root
      // is not a ConstraintLayout; otherwise a wrong root type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      Group groupPayment = ViewFinder.findRequiredView(rootView, R.id.group_payment);
      if (groupPayment == null) {
        id = R.id.group_payment;
        break missingId;
      }

      ImageView imgIcPayment = ViewFinder.findRequiredView(rootView, R.id.img_ic_payment);
      if (imgIcPayment == null) {
        id = R.id.img_ic_payment;
        break missingId;
      }

      ImageView imgPaymentFab = ViewFinder.findRequiredView(rootView, R.id.img_payment_fab);
      if (imgPaymentFab == null) {
        id = R.id.img_payment_fab;
        break missingId;
      }

      LottieAnimationView lottieView = ViewFinder.findRequiredView(rootView, R.id.lottie_view);
      if (lottieView == null) {
        id = R.id.lottie_view;
        break missingId;
      }

      AppCompatTextView tvAssistant = ViewFinder.findRequiredView(rootView, R.id.tv_assistant);
      if (tvAssistant == null) {
        id = R.id.tv_assistant;
        break missingId;
      }

      TextView tvHome = ViewFinder.findRequiredView(rootView, R.id.tv_home);
      if (tvHome == null) {
        id = R.id.tv_home;
        break missingId;
      }

      TextView tvMenu = ViewFinder.findRequiredView(rootView, R.id.tv_menu);
      if (tvMenu == null) {
        id = R.id.tv_menu;
        break missingId;
      }

      TextView tvPayment = ViewFinder.findRequiredView(rootView, R.id.tv_payment);
      if (tvPayment == null) {
        id = R.id.tv_payment;
        break missingId;
      }

      TextView tvStations = ViewFinder.findRequiredView(rootView, R.id.tv_stations);
      if (tvStations == null) {
        id = R.id.tv_stations;
        break missingId;
      }

      // Like the aligner and the payment group, this view must exist but is not kept in the
      // binding.
      View viewBackground = ViewFinder.findRequiredView(rootView, R.id.view_background);
      if (viewBackground == null) {
        id = R.id.view_background;
        break missingId;
      }

      return new ViewBottomAppBarBinding(root, imgIcPayment, imgPaymentFab,
          lottieView, tvAssistant, tvHome, tvMenu, tvPayment, tvStations);
    }
    // getResourceName gives a name of the form package:id/entry; for example, a missing tv_home
    // yields a message ending in id/tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
