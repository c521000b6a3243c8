/*
 * Binds the point screen layout: inflate builds R.layout.fragment_blue_chip_point and bind checks
 * five IDs in order. Only the root, header bar and RecyclerView are kept as fields, and bind
 * throws with the first missing ID's name otherwise.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentBriteTiaPointBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final SecondaryHeaderBar headerBar;

  public final RecyclerView pointRecycler;

  public FragmentBriteTiaPointBinding(ConstraintLayout rootLayout,
      SecondaryHeaderBar headerBar, RecyclerView pointRecycler) {
    this.rootLayout = rootLayout;
    this.headerBar = headerBar;
    this.pointRecycler = pointRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FragmentBriteTiaPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBriteTiaPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching happens only under the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blue_chip_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBriteTiaPointBinding bind(View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Cast after cl_container is found; a root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rv_blue_chip_point;
      RecyclerView pointRecycler = (RecyclerView) a4.a_2.O(rootView, id);
      if (pointRecycler == null) {
        break missingId;
      }

      // These two views are required but not stored, so a layout without them fails to bind.
      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = a4.a_2.O(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      return new FragmentBriteTiaPointBinding(rootLayout, headerBar, pointRecycler);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.header_bar if only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
