/*
 * Binds the segment screen layout, which holds three ListPicker widgets, a search button, a
 * NoResultView and a details RecyclerView under a header bar. inflate builds
 * R.layout.fragment_blue_chip_segment and passes the root to bind. bind looks up twelve IDs in
 * order and casts each to its widget type. It then either constructs the binding from the views it
 * keeps or throws, naming the first ID that returned null.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentBriteTiaSegmentBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Holds the cl_container view; cl_content is also required by bind but not kept.
   */
  public final ConstraintLayout containerLayout;

  public final SecondaryHeaderBar headerBar;

  public final ListPicker segmentPicker;

  public final ListPicker segmentAdvantagesPicker;

  public final ListPicker segmentCategoriesPicker;

  public final NoResultView noResultView;

  public final OpetButton searchButton;

  public final RecyclerView detailsRecycler;

  /**
   * Stores references without checks; bind is the path that ensures each one is non-null.
   */
  public FragmentBriteTiaSegmentBinding(ConstraintLayout rootLayout,
      ConstraintLayout containerLayout, SecondaryHeaderBar headerBar,
      ListPicker segmentPicker, ListPicker segmentAdvantagesPicker,
      ListPicker segmentCategoriesPicker, NoResultView noResultView,
      OpetButton searchButton, RecyclerView detailsRecycler) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.headerBar = headerBar;
    this.segmentPicker = segmentPicker;
    this.segmentAdvantagesPicker = segmentAdvantagesPicker;
    this.segmentCategoriesPicker = segmentCategoriesPicker;
    this.noResultView = noResultView;
    // searchButton and detailsRecycler hold the obtn_search and rv_details views.
    this.searchButton = searchButton;
    this.detailsRecycler = detailsRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FragmentBriteTiaSegmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBriteTiaSegmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, reaches bind; the flag
    // alone decides attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blue_chip_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBriteTiaSegmentBinding bind(View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Cast after two lookups, so a root of the wrong type throws ClassCastException only when
      // cl_container and cl_content were both found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The three pickers share one type, so only the ID decides which field each reaches; the
      // constructor call below depends on this order.
      id = R.id.lp_segment;
      ListPicker segmentPicker = (ListPicker) a4.a_2.O(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      id = R.id.lp_segment_advantages;
      ListPicker segmentAdvantagesPicker = (ListPicker) a4.a_2.O(rootView, id);
      if (segmentAdvantagesPicker == null) {
        break missingId;
      }

      id = R.id.lp_segment_categories;
      ListPicker segmentCategoriesPicker = (ListPicker) a4.a_2.O(rootView, id);
      if (segmentCategoriesPicker == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.obtn_search;
      OpetButton obtnSearch = (OpetButton) a4.a_2.O(rootView, id);
      if (obtnSearch == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = a4.a_2.O(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = a4.a_2.O(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Positional arguments: clContainer fills containerLayout, and the three ListPickers must
      // stay in segment, advantages, categories order to match the constructor, since a swap still
      // compiles.
      return new FragmentBriteTiaSegmentBinding(rootLayout, clContainer, headerBar,
          segmentPicker, segmentAdvantagesPicker, segmentCategoriesPicker, noResultView,
          obtnSearch, rvDetails);
    }
    // Reached only through a break, with id naming the failed lookup, e.g. R.id.view_top when
    // every other ID is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
