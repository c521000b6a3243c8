/*
 * Wraps the views of R.layout.fragment_otp_verify. inflate inflates that layout and calls bind,
 * which casts the root to ConstraintLayout and then resolves each required child id in turn. The
 * first absent id stops bind with a NullPointerException naming that id. Otherwise the constructor
 * stores seven children plus the root in final fields, and getRoot hands back that root.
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

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetCountDownTimer;
import com.norsavio.core.view.SingleLineInputView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentOtpVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpetCountDownTimer countdownTimer;

  @NonNull
  public final OpetButton obtnVerify;

  @NonNull
  public final SingleLineInputView slivOtp;

  @NonNull
  public final ErrorToolTip tooltipOtp;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored under the names they arrive with. The last three are all TextView, so
   * mixing up tvBack, tvSubtitle and tvTitle at a call site still compiles.
   */
  public FragmentOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetCountDownTimer countdownTimer, @NonNull OpetButton obtnVerify,
      @NonNull SingleLineInputView slivOtp, @NonNull ErrorToolTip tooltipOtp,
      @NonNull TextView tvBack, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
    this.obtnVerify = obtnVerify;
    this.slivOtp = slivOtp;
    this.tooltipOtp = tooltipOtp;
    this.tvBack = tvBack;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast, so it is identical to the View given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of another type throws ClassCastException
      // before any id is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.countdown_timer;
      OpetCountDownTimer countdownTimer = ViewFinder.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      // The guideline must exist for bind to succeed but is not passed to the constructor.
      id = R.id.guide_horizontal_25;
      Guideline guideHorizontal25 = ViewFinder.findChildViewById(rootView, id);
      if (guideHorizontal25 == null) {
        break missingId;
      }

      id = R.id.obtn_verify;
      OpetButton obtnVerify = ViewFinder.findChildViewById(rootView, id);
      if (obtnVerify == null) {
        break missingId;
      }

      id = R.id.sliv_otp;
      SingleLineInputView slivOtp = ViewFinder.findChildViewById(rootView, id);
      if (slivOtp == null) {
        break missingId;
      }

      id = R.id.tooltip_otp;
      ErrorToolTip tooltipOtp = ViewFinder.findChildViewById(rootView, id);
      if (tooltipOtp == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewFinder.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewFinder.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly.
      return new FragmentOtpVerifyBinding(rootView_, countdownTimer, obtnVerify,
          slivOtp, tooltipOtp, tvBack, tvSubtitle, tvTitle);
    }
    // This is reached only through a break, and id holds the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params.
    // addView below attaches it only when asked, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.fragment_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
