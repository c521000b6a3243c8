/*
 * Gives typed access to the form container, date pickers, list pickers, error tooltips, price
 * list, scroll view and empty-result view of R.layout.fragment_past_fuel_prices. inflate inflates
 * that layout and passes the root to bind. bind checks the required child ids one after another
 * and throws a NullPointerException naming the first one missing. On success the constructor
 * receives fourteen children and the root, while tv_separator must also be present but is not
 * kept.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SecondaryHeaderBar;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * The class name and the layout name differ, and only inflate ties this class to
 * fragment_past_fuel_prices, so renaming the layout means changing that call.
 */
public final class FragmentPastPrileZaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFormContainer;

  /**
   * Comes from R.id.dp_end_date and startDatePicker from R.id.dp_start_date.
   */
  @NonNull
  public final OpetDatePicker endDatePicker;

  @NonNull
  public final OpetDatePicker startDatePicker;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Comes from R.id.lp_past_price_district, provincePicker from R.id.lp_past_price_province and
   * searchButton from R.id.obtn_search.
   */
  @NonNull
  public final ListPicker districtPicker;

  @NonNull
  public final ListPicker provincePicker;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final OpetButton searchButton;

  /**
   * Comes from R.id.rv_price_list.
   */
  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ErrorToolTip tooltipDistrict;

  @NonNull
  public final ErrorToolTip tooltipDpEndDate;

  @NonNull
  public final ErrorToolTip tooltipDpStartDate;

  @NonNull
  public final ErrorToolTip tooltipProvince;

  /**
   * dpEndDate comes before dpStartDate, and the four ErrorToolTip parameters share one type, so a
   * call that swaps end and start, or swaps two tooltips, compiles and binds the wrong view.
   */
  public FragmentPastPrileZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFormContainer, @NonNull OpetDatePicker dpEndDate,
      @NonNull OpetDatePicker dpStartDate, @NonNull SecondaryHeaderBar headerBar,
      @NonNull ListPicker lpPastPriceDistrict, @NonNull ListPicker lpPastPriceProvince,
      @NonNull NoResultView noResultView, @NonNull OpetButton obtnSearch,
      @NonNull RecyclerView rvPriceList, @NonNull NestedScrollView scrollView,
      @NonNull ErrorToolTip tooltipDistrict, @NonNull ErrorToolTip tooltipDpEndDate,
      @NonNull ErrorToolTip tooltipDpStartDate, @NonNull ErrorToolTip tooltipProvince) {
    this.rootView = rootView;
    this.clFormContainer = clFormContainer;
    this.endDatePicker = dpEndDate;
    this.startDatePicker = dpStartDate;
    this.headerBar = headerBar;
    this.districtPicker = lpPastPriceDistrict;
    this.provincePicker = lpPastPriceProvince;
    this.noResultView = noResultView;
    this.searchButton = obtnSearch;
    this.priceList = rvPriceList;
    this.scrollView = scrollView;
    this.tooltipDistrict = tooltipDistrict;
    this.tooltipDpEndDate = tooltipDpEndDate;
    this.tooltipDpStartDate = tooltipDpStartDate;
    this.tooltipProvince = tooltipProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastPrileZaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The form container is looked up before the root cast, so a missing cl_form_container is
      // reported as a NullPointerException even when the root is not a ConstraintLayout.
      id = R.id.cl_form_container;
      ConstraintLayout clFormContainer = ViewFinder.findChildViewById(rootView, id);
      if (clFormContainer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // later id is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.dp_end_date;
      OpetDatePicker dpEndDate = ViewFinder.findChildViewById(rootView, id);
      if (dpEndDate == null) {
        break missingId;
      }

      id = R.id.dp_start_date;
      OpetDatePicker dpStartDate = ViewFinder.findChildViewById(rootView, id);
      if (dpStartDate == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // District is looked up before province, so if both are missing the exception names
      // lp_past_price_district.
      id = R.id.lp_past_price_district;
      ListPicker lpPastPriceDistrict = ViewFinder.findChildViewById(rootView, id);
      if (lpPastPriceDistrict == null) {
        break missingId;
      }

      id = R.id.lp_past_price_province;
      ListPicker lpPastPriceProvince = ViewFinder.findChildViewById(rootView, id);
      if (lpPastPriceProvince == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.obtn_search;
      OpetButton obtnSearch = ViewFinder.findChildViewById(rootView, id);
      if (obtnSearch == null) {
        break missingId;
      }

      id = R.id.rv_price_list;
      RecyclerView rvPriceList = ViewFinder.findChildViewById(rootView, id);
      if (rvPriceList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The tooltips are looked up in the order district, end date, start date, province, and the
      // first absent one decides the message.
      id = R.id.tooltip_district;
      ErrorToolTip tooltipDistrict = ViewFinder.findChildViewById(rootView, id);
      if (tooltipDistrict == null) {
        break missingId;
      }

      id = R.id.tooltip_dp_end_date;
      ErrorToolTip tooltipDpEndDate = ViewFinder.findChildViewById(rootView, id);
      if (tooltipDpEndDate == null) {
        break missingId;
      }

      id = R.id.tooltip_dp_start_date;
      ErrorToolTip tooltipDpStartDate = ViewFinder.findChildViewById(rootView, id);
      if (tooltipDpStartDate == null) {
        break missingId;
      }

      id = R.id.tooltip_province;
      ErrorToolTip tooltipProvince = ViewFinder.findChildViewById(rootView, id);
      if (tooltipProvince == null) {
        break missingId;
      }

      // tv_separator only has to exist; it is not passed on.
      id = R.id.tv_separator;
      TextView tvSeparator = ViewFinder.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The order here must match the constructor: end date before start date, and district before
      // province.
      return new FragmentPastPrileZaBinding(rootView_, clFormContainer,
          dpEndDate, dpStartDate, headerBar, lpPastPriceDistrict, lpPastPriceProvince, noResultView,
          obtnSearch, rvPriceList, scrollView, tooltipDistrict, tooltipDpEndDate,
          tooltipDpStartDate, tooltipProvince);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, such as one ending in
    // id/tv_separator.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentPastPrileZaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result has a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastPrileZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent to get its layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_past_fuel_prices, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }
}
