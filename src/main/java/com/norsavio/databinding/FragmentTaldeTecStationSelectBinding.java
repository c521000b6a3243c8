/*
 * Holds typed references to the views of the fragment_drive_thru_station_select layout: a header
 * bar, two pagers with an indicator each, a progress bar and four text views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind hands thirteen
 * ids in turn to a4.a_2.O with the root and null-checks each result. The first null result throws
 * with that id's name. Otherwise ten views plus the root are stored in final fields through the
 * constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;

public final class FragmentTaldeTecStationSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Holds the indicator with id indicator, which is separate from stationsIndicator.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ProgressBar pbView;

  /**
   * Holds sliv_station, typed as a plain TextView.
   */
  @NonNull
  public final TextView slivStation;

  /**
   * Holds the indicator with id stations_indicator.
   */
  @NonNull
  public final CircleIndicator3 stationsIndicator;

  @NonNull
  public final TextView tvInfoStation;

  @NonNull
  public final TextView tvNearestStationTitle;

  @NonNull
  public final TextView tvTextStation;

  /**
   * Holds vp_stations.
   */
  @NonNull
  public final ViewPager2 vpStations;

  /**
   * Holds vp_tabs.
   */
  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * indicator and stationsIndicator share a type, as do vpStations and vpTabs, and the four
   * TextViews. Swapping any such pair compiles without error, so keep the argument order matched
   * to the ids in bind.
   */
  public FragmentTaldeTecStationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull CircleIndicator3 indicator,
      @NonNull ProgressBar pbView, @NonNull TextView slivStation,
      @NonNull CircleIndicator3 stationsIndicator, @NonNull TextView tvInfoStation,
      @NonNull TextView tvNearestStationTitle, @NonNull TextView tvTextStation,
      @NonNull ViewPager2 vpStations, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.indicator = indicator;
    this.pbView = pbView;
    this.slivStation = slivStation;
    this.stationsIndicator = stationsIndicator;
    this.tvInfoStation = tvInfoStation;
    this.tvNearestStationTitle = tvNearestStationTitle;
    this.tvTextStation = tvTextStation;
    this.vpStations = vpStations;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaldeTecStationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaldeTecStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view itself. The manual addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drive_thru_station_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaldeTecStationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block past the return, and id keeps the failing id for
    // the message below.
    missingId: {
      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = (CircleIndicator3) a4.a_2.O(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pb_view;
      ProgressBar pbView = (ProgressBar) a4.a_2.O(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      // sliv_station is cast to TextView, so a view with this id that is not a TextView throws
      // ClassCastException.
      id = R.id.sliv_station;
      TextView slivStation = (TextView) a4.a_2.O(rootView, id);
      if (slivStation == null) {
        break missingId;
      }

      id = R.id.stations_indicator;
      CircleIndicator3 stationsIndicator = (CircleIndicator3) a4.a_2.O(rootView, id);
      if (stationsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_info_station;
      TextView tvInfoStation = (TextView) a4.a_2.O(rootView, id);
      if (tvInfoStation == null) {
        break missingId;
      }

      id = R.id.tv_nearest_station_title;
      TextView tvNearestStationTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvNearestStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_station;
      TextView tvTextStation = (TextView) a4.a_2.O(rootView, id);
      if (tvTextStation == null) {
        break missingId;
      }

      // view_bottom_product is required to exist though not stored, so a layout without it fails
      // here.
      id = R.id.view_bottom_product;
      View viewBottomProduct = a4.a_2.O(rootView, id);
      if (viewBottomProduct == null) {
        break missingId;
      }

      // view_station_group must be a ConstraintLayout; another type fails the cast even though the
      // binding keeps no field for it.
      id = R.id.view_station_group;
      ConstraintLayout viewStationGroup = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (viewStationGroup == null) {
        break missingId;
      }

      // view_top_separator is also only checked for presence.
      id = R.id.view_top_separator;
      View viewTopSeparator = a4.a_2.O(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      id = R.id.vp_stations;
      ViewPager2 vpStations = (ViewPager2) a4.a_2.O(rootView, id);
      if (vpStations == null) {
        break missingId;
      }

      // vp_tabs is the last check. If both view_station_group and vp_tabs are missing, the message
      // names view_station_group.
      id = R.id.vp_tabs;
      ViewPager2 vpTabs = (ViewPager2) a4.a_2.O(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // Pass vpStations before vpTabs, matching the constructor's parameter order.
      return new FragmentTaldeTecStationSelectBinding((ConstraintLayout) rootView, headerBar,
          indicator, pbView, slivStation, stationsIndicator, tvInfoStation, tvNearestStationTitle,
          tvTextStation, vpStations, vpTabs);
    }
    // The failing id becomes a full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
