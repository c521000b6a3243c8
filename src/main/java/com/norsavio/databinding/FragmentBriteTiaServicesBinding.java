/*
 * Binds the services screen layout: inflate builds R.layout.fragment_blue_chip_services and bind
 * checks six IDs in order. bind keeps the root, header bar, NoResultView and services RecyclerView
 * as fields, or throws a NullPointerException naming the first missing ID.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentBriteTiaServicesBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final SecondaryHeaderBar headerBar;

  public final NoResultView noResultView;

  public final RecyclerView servicesRecycler;

  public FragmentBriteTiaServicesBinding(ConstraintLayout rootLayout,
      SecondaryHeaderBar headerBar, NoResultView noResultView,
      RecyclerView servicesRecycler) {
    this.rootLayout = rootLayout;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.servicesRecycler = servicesRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FragmentBriteTiaServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBriteTiaServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root itself; the flag alone
    // decides attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_blue_chip_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBriteTiaServicesBinding bind(View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Cast after the first lookup; a root of another type fails with ClassCastException instead
      // of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // Required though not stored: a layout lacking v_top_space or view_top_separator fails to
      // bind.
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

      // servicesRecycler receives the rv_services view; the argument order must match the
      // constructor: root, header, NoResultView, then the recycler.
      return new FragmentBriteTiaServicesBinding(rootLayout, headerBar,
          noResultView, rvServices);
    }
    // id holds the ID that failed, e.g. R.id.rv_services if only the list is absent, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
