/*
 * Gives typed access to the QR image, the fg_img_qr view, the countdown chronometer, header bar,
 * regenerate button, size-constraint view and message text of R.layout.fragment_pay_with_qr. bind
 * resolves the required ids in order and throws a NullPointerException naming the first absent
 * one. The three barriers, two background views and the header underline must exist but are not
 * kept. The inflate overloads inflate the layout, optionally attach it, then call bind.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.CircleChronometer;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentPayWithQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from R.id.countdown_timer; the constructor parameter keeps that name, but the field is
   * called circleChronometer.
   */
  @NonNull
  public final CircleChronometer circleChronometer;

  @NonNull
  public final View fgImgQr;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Comes from R.id.img_qr, regenerateButton from R.id.obtn_regen_qrcode and qrMessageText from
   * R.id.tv_qr_message.
   */
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final OpetButton regenerateButton;

  @NonNull
  public final View qrSizeConstraint;

  @NonNull
  public final TextView qrMessageText;

  /**
   * fgImgQr and qrSizeConstraint are both plain View, so swapping them at a call site compiles and
   * binds the wrong view.
   */
  public FragmentPayWithQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleChronometer countdownTimer, @NonNull View fgImgQr,
      @NonNull SecondaryHeaderBar headerBar, @NonNull ImageView imgQr,
      @NonNull OpetButton obtnRegenQrcode, @NonNull View qrSizeConstraint,
      @NonNull TextView tvQrMessage) {
    this.rootView = rootView;
    this.circleChronometer = countdownTimer;
    this.fgImgQr = fgImgQr;
    this.headerBar = headerBar;
    this.qrImage = imgQr;
    this.regenerateButton = obtnRegenQrcode;
    this.qrSizeConstraint = qrSizeConstraint;
    this.qrMessageText = tvQrMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWithQrBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The barriers and background views are presence checks only, but each still stops bind if
      // it is absent.
      id = R.id.barrier_qr_cluster_bottom;
      Barrier barrierQrClusterBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierQrClusterBottom == null) {
        break missingId;
      }

      id = R.id.barrier_qr_cluster_top;
      Barrier barrierQrClusterTop = ViewFinder.findChildViewById(rootView, id);
      if (barrierQrClusterTop == null) {
        break missingId;
      }

      id = R.id.barrier_top_cluster_bottom;
      Barrier barrierTopClusterBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierTopClusterBottom == null) {
        break missingId;
      }

      id = R.id.bg_img_qr;
      View bgImgQr = ViewFinder.findChildViewById(rootView, id);
      if (bgImgQr == null) {
        break missingId;
      }

      id = R.id.bg_qr_cluster;
      View bgQrCluster = ViewFinder.findChildViewById(rootView, id);
      if (bgQrCluster == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a missing barrier or background view is reported
      // before the root type is checked; a wrong root type then throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.countdown_timer;
      CircleChronometer countdownTimer = ViewFinder.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.fg_img_qr;
      View fgImgQr = ViewFinder.findChildViewById(rootView, id);
      if (fgImgQr == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The header underline must exist but is not kept.
      id = R.id.header_bar_underline;
      View headerBarUnderline = ViewFinder.findChildViewById(rootView, id);
      if (headerBarUnderline == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewFinder.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.obtn_regen_qrcode;
      OpetButton obtnRegenQrcode = ViewFinder.findChildViewById(rootView, id);
      if (obtnRegenQrcode == null) {
        break missingId;
      }

      id = R.id.qr_size_constraint;
      View qrSizeConstraint = ViewFinder.findChildViewById(rootView, id);
      if (qrSizeConstraint == null) {
        break missingId;
      }

      id = R.id.tv_qr_message;
      TextView tvQrMessage = ViewFinder.findChildViewById(rootView, id);
      if (tvQrMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentPayWithQrBinding(rootView_, countdownTimer, fgImgQr,
          headerBar, imgQr, obtnRegenQrcode, qrSizeConstraint, tvQrMessage);
    }
    // id here is the last one assigned, which is the id whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentPayWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.fragment_pay_with_qr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
