/*
 * Binds the fragment_station_detail layout, whose root is a ConstraintLayout holding station title
 * rows, info TextViews and two RecyclerViews. inflate loads the layout and calls bind. bind
 * resolves 24 ids in alphabetical order of their names and stops at the first one missing,
 * throwing a NullPointerException with its name. Eighteen of the resolved views become final
 * fields. The root fills both rootView and contentLayout.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import a4.ViewFinder;

public final class FragmentStationDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind passes the cast root for both.
   * Changing its layout params or children therefore changes the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the constructor parameter carWashingTitle, which bind resolves from id
   * ftv_car_washing.
   */
  @NonNull
  public final FontTextView ftvCarWashing;

  @NonNull
  public final FontTextView bookmarkText;

  @NonNull
  public final FontTextView faxText;

  @NonNull
  public final FontTextView flagText;

  @NonNull
  public final FontTextView fuelText;

  @NonNull
  public final FontTextView locationText;

  @NonNull
  public final FontTextView phoneText;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final RecyclerView buttonBar;

  /**
   * Filled from the constructor parameter carWashingInfo, which bind resolves from id
   * tv_car_washing_info.
   */
  @NonNull
  public final TextView tvCarWashingInfo;

  @NonNull
  public final TextView distanceInfo;

  @NonNull
  public final TextView faxInfo;

  @NonNull
  public final TextView fuelPriceInfo;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the root, the content layout, seven FontTextViews, two RecyclerViews and nine TextViews,
   * in the same order bind passes them. Neighbouring parameters share a type, so swapping two of
   * them in the bind call would compile and silently bind the wrong views. A new view needs a
   * matching position here and in that call.
   */
  public FragmentStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FontTextView carWashingTitle,
      @NonNull FontTextView bookmarkText, @NonNull FontTextView faxText,
      @NonNull FontTextView flagText, @NonNull FontTextView fuelText,
      @NonNull FontTextView locationText, @NonNull FontTextView phoneText,
      @NonNull RecyclerView servicesList, @NonNull RecyclerView buttonBar,
      @NonNull TextView carWashingInfo, @NonNull TextView distanceInfo, @NonNull TextView faxInfo,
      @NonNull TextView fuelPriceInfo, @NonNull TextView locationInfo, @NonNull TextView phoneInfo,
      @NonNull TextView servicesTitle, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ftvCarWashing = carWashingTitle;
    this.bookmarkText = bookmarkText;
    this.faxText = faxText;
    this.flagText = flagText;
    this.fuelText = fuelText;
    this.locationText = locationText;
    this.phoneText = phoneText;
    this.servicesList = servicesList;
    this.buttonBar = buttonBar;
    this.tvCarWashingInfo = carWashingInfo;
    this.distanceInfo = distanceInfo;
    this.faxInfo = faxInfo;
    this.fuelPriceInfo = fuelPriceInfo;
    this.locationInfo = locationInfo;
    this.phoneInfo = phoneInfo;
    this.servicesTitle = servicesTitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand afterwards, so bind always gets the
    // layout root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDetailBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so the message after the block names the first
    // missing view. For example, if ftv_station_fax is absent, the earlier ids resolve, the fax
    // check breaks, and the exception names ftv_station_fax.
    int id;
    missingId: {
      // barrier_station_location, ns_scroll, the three view_barrier ids and view_empty_flag only
      // gate bind: their absence throws, but none of them gets a field.
      id = R.id.barrier_station_location;
      Barrier barrierStationLocation = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierStationLocation == null) {
        break missingId;
      }

      // The cast comes after the barrier check, so a missing barrier_station_location is reported
      // even if the root is of another type. The single cast result is later used for both
      // rootView and contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ftv_car_washing;
      FontTextView carWashingTitle = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (carWashingTitle == null) {
        break missingId;
      }

      id = R.id.ftv_station_bookmark;
      FontTextView bookmarkText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (bookmarkText == null) {
        break missingId;
      }

      id = R.id.ftv_station_fax;
      FontTextView faxText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (faxText == null) {
        break missingId;
      }

      id = R.id.ftv_station_flag;
      FontTextView flagText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.ftv_station_fuel;
      FontTextView fuelText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.ftv_station_location;
      FontTextView locationText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.ftv_station_phone;
      FontTextView phoneText = (FontTextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // ns_scroll must resolve to a NestedScrollView. A view of another class with this id throws
      // ClassCastException here rather than reaching the null check.
      id = R.id.ns_scroll;
      NestedScrollView nsScroll = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView servicesList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.rv_station_button_bar;
      RecyclerView buttonBar = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.tv_car_washing_info;
      TextView carWashingInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (carWashingInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_distance_info;
      TextView distanceInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_fax_info;
      TextView faxInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (faxInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_fuel_price_info;
      TextView fuelPriceInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (fuelPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_location_info;
      TextView locationInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_phone_info;
      TextView phoneInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_services_title;
      TextView servicesTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_sub_title;
      TextView subTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_barrier_car_washing_info;
      View viewBarrierCarWashingInfo = ViewFinder.findChildViewById(rootView, id);
      if (viewBarrierCarWashingInfo == null) {
        break missingId;
      }

      id = R.id.view_barrier_location_title;
      View viewBarrierLocationTitle = ViewFinder.findChildViewById(rootView, id);
      if (viewBarrierLocationTitle == null) {
        break missingId;
      }

      id = R.id.view_barrier_station_title;
      View viewBarrierStationTitle = ViewFinder.findChildViewById(rootView, id);
      if (viewBarrierStationTitle == null) {
        break missingId;
      }

      id = R.id.view_empty_flag;
      View viewEmptyFlag = ViewFinder.findChildViewById(rootView, id);
      if (viewEmptyFlag == null) {
        break missingId;
      }

      // contentLayout is passed twice, so the first two constructor slots, rootView and
      // contentLayout, hold one object.
      return new FragmentStationDetailBinding(contentLayout, contentLayout,
          carWashingTitle, bookmarkText, faxText, flagText, fuelText, locationText, phoneText,
          servicesList, buttonBar, carWashingInfo, distanceInfo, faxInfo, fuelPriceInfo,
          locationInfo, phoneInfo, servicesTitle, subTitle, title);
    }
    // Reached only after a break; getResourceName renders the failed id as package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
