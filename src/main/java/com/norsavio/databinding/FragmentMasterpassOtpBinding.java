/*
 * Gives typed access to the views of the fragment_masterpass_otp layout, including a
 * MasterPassEditText for the code entry and a countdown timer. inflate creates the view tree and
 * passes its root to bind. bind casts the root to ConstraintLayout first and then looks up ten IDs
 * one by one. It throws as soon as one is absent, naming that ID. Eight found views, together with
 * the root, go to the constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetCountDownTimer;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentMasterpassOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID countdown_timer, whose name does not match this field.
   */
  @NonNull
  public final OpetCountDownTimer otpTimer;

  @NonNull
  public final OpetButton obtnVerify;

  /**
   * Holds the view with ID sliv_otp, typed as the MasterPassEditText from the cardtek library.
   */
  @NonNull
  public final MasterPassEditText slivOtp;

  @NonNull
  public final ErrorToolTip tooltipOtp;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMasterpassInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentMasterpassOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetCountDownTimer otpTimer, @NonNull OpetButton obtnVerify,
      @NonNull MasterPassEditText slivOtp, @NonNull ErrorToolTip tooltipOtp,
      @NonNull TextView tvBack, @NonNull TextView tvMasterpassInfo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.otpTimer = otpTimer;
    this.obtnVerify = obtnVerify;
    this.slivOtp = slivOtp;
    this.tooltipOtp = tooltipOtp;
    this.tvBack = tvBack;
    this.tvMasterpassInfo = tvMasterpassInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root instead of the parent; the
    // manual addView then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_masterpass_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterpassOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even if every ID is present.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // Each step first stores the ID in id, so the throw after the block can report which lookup
      // produced null.
      id = R.id.countdown_timer;
      OpetCountDownTimer otpTimer = (OpetCountDownTimer) ViewFinder.find(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      // The guideline must be present, but no field keeps it; iv_masterpass_logo below is checked
      // in the same way.
      id = R.id.guide_horizontal_25;
      Guideline guideHorizontal25 = (Guideline) ViewFinder.find(rootView, id);
      if (guideHorizontal25 == null) {
        break missingId;
      }

      id = R.id.iv_masterpass_logo;
      ImageView ivMasterpassLogo = (ImageView) ViewFinder.find(rootView, id);
      if (ivMasterpassLogo == null) {
        break missingId;
      }

      id = R.id.obtn_verify;
      OpetButton obtnVerify = (OpetButton) ViewFinder.find(rootView, id);
      if (obtnVerify == null) {
        break missingId;
      }

      id = R.id.sliv_otp;
      // If sliv_otp exists but is not a MasterPassEditText, this cast throws a ClassCastException
      // instead of the missing-view exception.
      MasterPassEditText slivOtp = (MasterPassEditText) ViewFinder.find(rootView, id);
      if (slivOtp == null) {
        break missingId;
      }

      id = R.id.tooltip_otp;
      ErrorToolTip tooltipOtp = (ErrorToolTip) ViewFinder.find(rootView, id);
      if (tooltipOtp == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewFinder.find(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_masterpass_info;
      TextView tvMasterpassInfo = (TextView) ViewFinder.find(rootView, id);
      if (tvMasterpassInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewFinder.find(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMasterpassOtpBinding(view, otpTimer,
          obtnVerify, slivOtp, tooltipOtp, tvBack, tvMasterpassInfo, tvSubtitle, tvTitle);
    }
    // Example: a layout with no tooltip_otp passes the first five lookups, breaks with id equal to
    // R.id.tooltip_otp, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
