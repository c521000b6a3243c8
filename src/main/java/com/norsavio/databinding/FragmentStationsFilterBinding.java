/*
 * Binds the fragment_stations_filter layout. Its ConstraintLayout root holds a header, district
 * and province ListPickers, a services RecyclerView, two label TextViews and a filter button.
 * inflate defers to bind, which checks nine child ids in a fixed order and keeps seven of them,
 * plus the root, in final fields. The first missing id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import a4.ViewFinder;

public final class FragmentStationsFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final ListPicker districtPicker;

  @NonNull
  public final ListPicker provincePicker;

  /**
   * Filled from the constructor parameter filterButton, which bind resolves from id obtn_filter.
   */
  @NonNull
  public final OpetButton obtnFilter;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView servicesText;

  /**
   * districtPicker and provincePicker share the type ListPicker, and addressText and servicesText
   * share TextView. A swapped argument in the bind call would compile and bind the wrong view, so
   * the order must match the field assignments.
   */
  public FragmentStationsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull ListPicker districtPicker,
      @NonNull ListPicker provincePicker, @NonNull OpetButton filterButton,
      @NonNull RecyclerView servicesList, @NonNull TextView addressText,
      @NonNull TextView servicesText) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.districtPicker = districtPicker;
    this.provincePicker = provincePicker;
    this.obtnFilter = filterButton;
    this.servicesList = servicesList;
    this.addressText = addressText;
    this.servicesText = servicesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_stations_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_content is checked before the root is cast and only gates bind: its absence throws, but
      // it gets no field.
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing cl_content is reported even when the root has
      // another type; any later failure leaves this cast already done.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar =
          (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_district;
      ListPicker districtPicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (districtPicker == null) {
        break missingId;
      }

      id = R.id.lp_province;
      ListPicker provincePicker = (ListPicker) ViewFinder.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.obtn_filter;
      OpetButton filterButton = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.rc_services_list;
      RecyclerView servicesList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      // sv_content must be a NestedScrollView or the cast throws ClassCastException. Like
      // cl_content, it only gates bind.
      id = R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView addressText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_select_services;
      TextView servicesText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      return new FragmentStationsFilterBinding(constraintLayout, headerBar,
          districtPicker, provincePicker, filterButton, servicesList, addressText, servicesText);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName
    // renders as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
