/*
 * Binds the fragment_splash layout, whose root must be a ConstraintLayout holding two
 * LottieAnimationView children, lav_background and lav_logo. inflate loads the layout without
 * attaching it, adds it to the parent on request, and then calls bind. bind casts the root first
 * and then resolves both animations. If a child is absent, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;

import a4.ViewFinder;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundAnimation;

  @NonNull
  public final LottieAnimationView logoAnimation;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundAnimation,
      @NonNull LottieAnimationView logoAnimation) {
    this.rootView = rootView;
    this.backgroundAnimation = backgroundAnimation;
    this.logoAnimation = logoAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view as the layout
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lav_background;
      LottieAnimationView backgroundAnimation =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      // If lav_background is missing, id still equals R.id.lav_background when control leaves the
      // block. The message then names that id, not lav_logo.
      if (backgroundAnimation == null) {
        break missingId;
      }

      id = R.id.lav_logo;
      LottieAnimationView logoAnimation =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (logoAnimation == null) {
        break missingId;
      }

      return new FragmentSplashBinding(constraintLayout, backgroundAnimation,
          logoAnimation);
    }
    // Only a break reaches this line; getResourceName converts the last assigned id into its
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
