/*
 * Binds the fragment_stations layout, whose root is a SlidingUpPanelLayout containing a
 * ConstraintLayout, a header view and a ScrollView. inflate loads the layout and calls bind. bind
 * resolves the three children first and only then casts the root, so a missing child is reported
 * before a wrong root type. The root fills both rootView and slidingPanel.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import a4.ViewFinder;

public final class FragmentStationsBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The header is typed as plain View, so any view class carrying the header_bar id satisfies
   * bind. Callers must cast it to reach anything beyond View.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  public FragmentStationsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View headerBar,
      @NonNull ScrollView scrollView, @NonNull SlidingUpPanelLayout slidingPanel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerView = headerBar;
    this.scrollView = scrollView;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_sliding_layout;
      // cl_sliding_layout must be a ConstraintLayout; any other class with this id fails at the
      // cast, before the null check.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a ClassCastException here means
      // every child was found but the root is not a SlidingUpPanelLayout.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      return new FragmentStationsBinding(slidingPanel, contentLayout, headerBar,
          scrollView, slidingPanel);
    }
    // Only a break reaches this line; id holds the lookup that failed, and getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
