/*
 * Binds the main activity layout, whose ConstraintLayout root contains a bottom app bar, a bottom
 * navigation view, a fragment container and a nested progress layout. The inflate overloads
 * inflate main_activity and pass the result to bind. bind checks each required id in turn and
 * throws a NullPointerException naming the first one it cannot find. Only the root, the app bar
 * and the navigation view are kept as fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsavio.R;
import com.norsavio.core.view.OpetBottomAppBar;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OpetBottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetBottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavView) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavView = bottomNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it on the next
    // lines.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id keeps the last id tried, and the throw after the block reports it.
    missingId: {
      id = R.id.bottom_app_bar;
      OpetBottomAppBar bottomAppBar = ViewFinder.find(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewFinder.find(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }
      // This cast comes after the first two lookups, so a root of another type fails with a
      // ClassCastException only once both of those ids are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The fragment container must be present, but no field exposes it.
      id = R.id.container_main;
      FragmentContainerView containerMain = ViewFinder.find(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewFinder.find(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress view is passed to its own binding's bind; any exception from that call
      // propagates out of this method.
      ViewProgressBinding.bind(progress);

      return new MainActivityBinding(root, bottomAppBar, bottomNavView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
