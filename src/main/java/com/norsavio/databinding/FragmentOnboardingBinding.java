/*
 * Gives typed access to the views of the fragment_onboarding layout: a close image, a
 * CircleIndicator3 and a ViewPager2. inflate creates that tree and passes its root to bind. bind
 * checks the three IDs in order and throws with the name of the first one missing. Only then does
 * it cast the root to ConstraintLayout and build the binding.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;

import me.relex.circleindicator.CircleIndicator3;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID img_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * Holds the view with ID view_pager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeButton = imgClose;
    this.indicator = indicator;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, not the parent; a true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewFinder.find(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = (CircleIndicator3) ViewFinder.find(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of another type fails with
      // a ClassCastException rather than a missing-view message.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, imgClose, indicator,
          viewPager2);
    }
    // Example: if indicator is absent, img_close is found, id becomes R.id.indicator, the break
    // fires, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
