/*
 * Binds the views of the fragment_select_station layout to final fields: two list pickers, a
 * no-result view and a station list, all on a NestedScrollView root. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required ID in order and throws with the
 * resource name of the first one missing. The root appears twice, as rootView and as
 * contentScrollView.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectStationBinding implements ViewBinding {
  /**
   * Set from the same object as contentScrollView when built by bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ListPicker districtPicker;

  @NonNull
  public final ListPicker provincePicker;

  @NonNull
  public final NoResultView noResultView;

  /**
   * The same instance as rootView when built by bind, not a separate child view.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Holds the view with ID rc_station_list, which the constructor receives as stationList.
   */
  @NonNull
  public final RecyclerView rvStations;

  public FragmentSelectStationBinding(@NonNull NestedScrollView rootView,
      @NonNull ListPicker districtPicker, @NonNull ListPicker provincePicker,
      @NonNull NoResultView noResultView, @NonNull NestedScrollView contentScrollView,
      @NonNull RecyclerView stationList) {
    this.rootView = rootView;
    this.districtPicker = districtPicker;
    this.provincePicker = provincePicker;
    this.noResultView = noResultView;
    this.contentScrollView = contentScrollView;
    this.rvStations = stationList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out to the throw, with id holding the ID that failed.
    missingId: {
      id = R.id.cl_province_content;
      // cl_province_content, cl_province_header and ll_province are required but never stored.
      ConstraintLayout clProvinceContent = ViewFinder.findChildViewById(rootView, id);
      if (clProvinceContent == null) {
        break missingId;
      }

      id = R.id.cl_province_header;
      ConstraintLayout clProvinceHeader = ViewFinder.findChildViewById(rootView, id);
      if (clProvinceHeader == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewFinder.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.lp_district;
      ListPicker lpDistrict = ViewFinder.findChildViewById(rootView, id);
      if (lpDistrict == null) {
        break missingId;
      }

      id = R.id.lp_province;
      ListPicker lpProvince = ViewFinder.findChildViewById(rootView, id);
      if (lpProvince == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      // The cast runs only after the first six lookups succeed, so a missing earlier child ends in
      // the NullPointerException below. Otherwise a root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.rc_station_list;
      RecyclerView stationList = ViewFinder.findChildViewById(rootView, id);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.view_province_bottom;
      // view_province_bottom is required but not stored.
      View viewProvinceBottom = ViewFinder.findChildViewById(rootView, id);
      if (viewProvinceBottom == null) {
        break missingId;
      }

      // contentScrollView is passed twice, so getRoot and contentScrollView return the same
      // object.
      return new FragmentSelectStationBinding(contentScrollView, lpDistrict, lpProvince,
          noResultView, contentScrollView, stationList);
    }
    // getResourceName gives the package:type/entry form; for example, a missing lp_district gives
    // a message ending in id/lp_district.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
