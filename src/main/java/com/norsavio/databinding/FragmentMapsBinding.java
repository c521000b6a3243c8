/*
 * Gives typed access to the views of the fragment_maps layout. inflate inflates that layout and
 * hands the root to bind, or a caller can pass an already inflated root straight to bind. bind
 * looks up thirty IDs in alphabetical order and stops at the first null result, throwing with that
 * resource's name. Twenty-two of the found views are passed to the constructor, and eight more are
 * checked only so that their absence also fails the bind. The root is cast to ConstraintLayout
 * only at construction, after every lookup has passed.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ConstraintLayout clLocationPermission;

  @NonNull
  public final ConstraintLayout clNotFound;

  /**
   * Holds the view with ID etv_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FontTextView ftvBack;

  @NonNull
  public final FontTextView ftvFilter;

  @NonNull
  public final FontTextView ftvFindLocation;

  @NonNull
  public final FontTextView ftvGasStation;

  @NonNull
  public final FontTextView ftvMenu;

  @NonNull
  public final FontTextView ftvSearch;

  @NonNull
  public final FontTextView ftvZoomIn;

  @NonNull
  public final FontTextView ftvZoomOut;

  @NonNull
  public final ImageView imgTrafficButton;

  @NonNull
  public final OpetButton obtnNotFound;

  @NonNull
  public final OpetButton obtnPermission;

  @NonNull
  public final RecyclerView rcStationList;

  /**
   * Holds the view with ID rv_filters, not one named after this field.
   */
  @NonNull
  public final RecyclerView rcFeatures;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds the view with ID tv_not_found_message.
   */
  @NonNull
  public final TextView tvNoResultMessage;

  /**
   * Holds the view with ID tv_not_found_message_title.
   */
  @NonNull
  public final TextView tvNoResultTitle;

  @NonNull
  public final View vFtvFilterBadge;

  @NonNull
  public final View vIconBorder;

  /**
   * Each parameter goes into its field in the same position. The constructor does no null checks,
   * so only bind guarantees that every reference is present.
   */
  public FragmentMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull ConstraintLayout clLocationPermission,
      @NonNull ConstraintLayout clNotFound, @NonNull EditText etvSearch,
      @NonNull FontTextView ftvBack, @NonNull FontTextView ftvFilter,
      @NonNull FontTextView ftvFindLocation, @NonNull FontTextView ftvGasStation,
      @NonNull FontTextView ftvMenu, @NonNull FontTextView ftvSearch,
      @NonNull FontTextView ftvZoomIn, @NonNull FontTextView ftvZoomOut,
      @NonNull ImageView imgTrafficButton, @NonNull OpetButton obtnNotFound,
      @NonNull OpetButton obtnPermission, @NonNull RecyclerView rcStationList,
      @NonNull RecyclerView rvFilters, @NonNull TextView tvMessage,
      @NonNull TextView tvNotFoundMessage, @NonNull TextView tvNotFoundMessageTitle,
      @NonNull View vFtvFilterBadge, @NonNull View vIconBorder) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.clLocationPermission = clLocationPermission;
    this.clNotFound = clNotFound;
    this.etSearch = etvSearch;
    this.ftvBack = ftvBack;
    this.ftvFilter = ftvFilter;
    this.ftvFindLocation = ftvFindLocation;
    this.ftvGasStation = ftvGasStation;
    this.ftvMenu = ftvMenu;
    this.ftvSearch = ftvSearch;
    this.ftvZoomIn = ftvZoomIn;
    this.ftvZoomOut = ftvZoomOut;
    this.imgTrafficButton = imgTrafficButton;
    this.obtnNotFound = obtnNotFound;
    this.obtnPermission = obtnPermission;
    this.rcStationList = rcStationList;
    this.rcFeatures = rvFilters;
    this.tvMessage = tvMessage;
    this.tvNoResultMessage = tvNotFoundMessage;
    this.tvNoResultTitle = tvNotFoundMessageTitle;
    this.vFtvFilterBadge = vFtvFilterBadge;
    this.vIconBorder = vIconBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters and
    // still returns the root itself, so bind receives the layout's top view rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call.
    missingId: {
      // This view must be present, but the binding keeps no field for it; the same holds for
      // map_frame and for the six IDs that start with view_ further down.
      id = R.id.aligner_img_calculate_circle_center;
      View alignerImgCalculateCircleCenter = ViewFinder.find(rootView, id);
      if (alignerImgCalculateCircleCenter == null) {
        break missingId;
      }

      id = R.id.aligner_img_not_found_circle_center;
      View alignerImgNotFoundCircleCenter = ViewFinder.find(rootView, id);
      if (alignerImgNotFoundCircleCenter == null) {
        break missingId;
      }

      id = R.id.child_container;
      // Each cast assumes the type the layout declares; a view of another type under this ID
      // throws a ClassCastException here rather than the missing-view exception.
      FrameLayout childContainer = (FrameLayout) ViewFinder.find(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.cl_location_permission;
      ConstraintLayout clLocationPermission = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clLocationPermission == null) {
        break missingId;
      }

      id = R.id.cl_not_found;
      ConstraintLayout clNotFound = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clNotFound == null) {
        break missingId;
      }

      id = R.id.etv_search;
      EditText etvSearch = (EditText) ViewFinder.find(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      id = R.id.ftv_back;
      FontTextView ftvBack = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvBack == null) {
        break missingId;
      }

      id = R.id.ftv_filter;
      FontTextView ftvFilter = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvFilter == null) {
        break missingId;
      }

      id = R.id.ftv_find_location;
      FontTextView ftvFindLocation = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvFindLocation == null) {
        break missingId;
      }

      id = R.id.ftv_gas_station;
      FontTextView ftvGasStation = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvGasStation == null) {
        break missingId;
      }

      id = R.id.ftv_menu;
      FontTextView ftvMenu = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvMenu == null) {
        break missingId;
      }

      id = R.id.ftv_search;
      FontTextView ftvSearch = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvSearch == null) {
        break missingId;
      }

      id = R.id.ftv_zoom_in;
      FontTextView ftvZoomIn = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvZoomIn == null) {
        break missingId;
      }

      id = R.id.ftv_zoom_out;
      FontTextView ftvZoomOut = (FontTextView) ViewFinder.find(rootView, id);
      if (ftvZoomOut == null) {
        break missingId;
      }

      id = R.id.img_traffic_button;
      ImageView imgTrafficButton = (ImageView) ViewFinder.find(rootView, id);
      if (imgTrafficButton == null) {
        break missingId;
      }

      // map_frame must exist, but it is not passed to the constructor.
      id = R.id.map_frame;
      FrameLayout mapFrame = (FrameLayout) ViewFinder.find(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.obtn_not_found;
      OpetButton obtnNotFound = (OpetButton) ViewFinder.find(rootView, id);
      if (obtnNotFound == null) {
        break missingId;
      }

      id = R.id.obtn_permission;
      OpetButton obtnPermission = (OpetButton) ViewFinder.find(rootView, id);
      if (obtnPermission == null) {
        break missingId;
      }

      id = R.id.rc_station_list;
      RecyclerView rcStationList = (RecyclerView) ViewFinder.find(rootView, id);
      if (rcStationList == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      // This is the view that ends up in the rcFeatures field.
      RecyclerView rvFilters = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewFinder.find(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_found_message;
      TextView tvNotFoundMessage = (TextView) ViewFinder.find(rootView, id);
      if (tvNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_found_message_title;
      TextView tvNotFoundMessageTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvNotFoundMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_ftv_filter_badge;
      View vFtvFilterBadge = ViewFinder.find(rootView, id);
      if (vFtvFilterBadge == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewFinder.find(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      // The ID's spelling must match the layout resource exactly, or the lookup finds nothing.
      id = R.id.view_bottom_barier;
      View viewBottomBarier = ViewFinder.find(rootView, id);
      if (viewBottomBarier == null) {
        break missingId;
      }

      id = R.id.view_calculate_illis;
      ImageView viewCalculateIllis = (ImageView) ViewFinder.find(rootView, id);
      if (viewCalculateIllis == null) {
        break missingId;
      }

      id = R.id.view_not_found_illis;
      ImageView viewNotFoundIllis = (ImageView) ViewFinder.find(rootView, id);
      if (viewNotFoundIllis == null) {
        break missingId;
      }

      id = R.id.view_top_not_found_title_background;
      View viewTopNotFoundTitleBackground = ViewFinder.find(rootView, id);
      if (viewTopNotFoundTitleBackground == null) {
        break missingId;
      }

      id = R.id.view_top_title_background;
      View viewTopTitleBackground = ViewFinder.find(rootView, id);
      if (viewTopTitleBackground == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type passes all thirty
      // lookups and then fails with a ClassCastException.
      return new FragmentMapsBinding((ConstraintLayout) rootView, childContainer,
          clLocationPermission, clNotFound, etvSearch, ftvBack, ftvFilter, ftvFindLocation,
          ftvGasStation, ftvMenu, ftvSearch, ftvZoomIn, ftvZoomOut, imgTrafficButton, obtnNotFound,
          obtnPermission, rcStationList, rvFilters, tvMessage, tvNotFoundMessage,
          tvNotFoundMessageTitle, vFtvFilterBadge, vIconBorder);
    }
    // Because the lookups run in alphabetical order of ID, a layout missing both ftv_menu and
    // tv_message reports only ftv_menu. The second ID goes unreported until the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
