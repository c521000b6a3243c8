/*
 * Binds the loading HUD and exposes a Lottie animation view and an abort label of type
 * FontTextView. bind requires both ids, the animation first, and throws a NullPointerException
 * with the missing id's resource name. Otherwise it casts the root and builds the binding.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewHudBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final FontTextView tvAbort;

  public ViewHudBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lavLoading,
      @NonNull FontTextView tvAbort) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.tvAbort = tvAbort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only determines layout params; attaching is explicit
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so with both children absent the message names lav_loading.
      LottieAnimationView lavLoading = ViewFinder.findRequiredView(rootView, R.id.lav_loading);
      if (lavLoading == null) {
        id = R.id.lav_loading;
        break missingId;
      }

      FontTextView tvAbort = ViewFinder.findRequiredView(rootView, R.id.tv_abort);
      if (tvAbort == null) {
        id = R.id.tv_abort;
        break missingId;
      }

      // The cast is the last step, so both id checks run before a wrong root type could throw
      // ClassCastException.
      return new ViewHudBinding((ConstraintLayout) rootView, lavLoading, tvAbort);
    }
    // For a missing tv_abort, the message ends with a name of the form package:id/tv_abort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
