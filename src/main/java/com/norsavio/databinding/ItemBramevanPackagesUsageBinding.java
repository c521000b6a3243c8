/*
 * Binds the item_bramevan_packages_usage layout. inflate builds the view tree and passes its root
 * to bind. bind runs the a4.a_2.O call for fourteen child ids in a fixed order and builds an
 * instance only when every call returns non-null. The first null result stops the checks and
 * becomes a NullPointerException whose message carries that id's resource name, so ids after it
 * are never examined.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

/**
 * Binding for item_bramevan_packages_usage. rootView and container always hold the same
 * ConstraintLayout, since bind passes the root for both.
 */
public final class ItemBramevanPackagesUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout nsCancel;

  @NonNull
  public final OpetButton obtnCancel;

  @NonNull
  public final OpetButton obtnQr;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvUsage;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackedStation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageInfo;

  /**
   * Typed as plain View, so bind applies no cast to it and any view type under view_detail is
   * accepted.
   */
  @NonNull
  public final View viewDetail;

  /**
   * The constructor stores whatever it receives without checking, so the non-null guarantees
   * behind the annotations come from bind, not from here.
   */
  public ItemBramevanPackagesUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout expandableLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout nsCancel,
      @NonNull OpetButton obtnCancel, @NonNull OpetButton obtnQr, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvUsage, @NonNull TextView tvExpireDate,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackedStation,
      @NonNull TextView tvTitle, @NonNull TextView tvUsageInfo, @NonNull View viewDetail) {
    this.rootView = rootView;
    this.container = container;
    this.expandableLayout = expandableLayout;
    this.ivIcon = ivIcon;
    this.nsCancel = nsCancel;
    this.obtnCancel = obtnCancel;
    this.obtnQr = obtnQr;
    this.rvProducts = rvProducts;
    this.rvUsage = rvUsage;
    this.tvExpireDate = tvExpireDate;
    this.tvPackageName = tvPackageName;
    this.tvPackedStation = tvPackedStation;
    this.tvTitle = tvTitle;
    this.tvUsageInfo = tvUsageInfo;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanPackagesUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanPackagesUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached; attaching happens below only on request. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bramevan_packages_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanPackagesUsageBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // This cast happens before any child check, so a root of another type fails with
      // ClassCastException before any missing view can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before its call so that on a break id names exactly the view that
      // failed. Moving a call above its id assignment would report the previous id instead.
      id = R.id.expandable_layout;
      ConstraintLayout expandableLayout = (ConstraintLayout) a4.a_2.O(rootView, R.id.expandable_layout);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) a4.a_2.O(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ns_cancel;
      ConstraintLayout nsCancel = (ConstraintLayout) a4.a_2.O(rootView, R.id.ns_cancel);
      if (nsCancel == null) {
        break missingId;
      }

      id = R.id.obtn_cancel;
      OpetButton obtnCancel = (OpetButton) a4.a_2.O(rootView, R.id.obtn_cancel);
      if (obtnCancel == null) {
        break missingId;
      }

      id = R.id.obtn_qr;
      OpetButton obtnQr = (OpetButton) a4.a_2.O(rootView, R.id.obtn_qr);
      if (obtnQr == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = (RecyclerView) a4.a_2.O(rootView, R.id.rv_products);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_usage;
      RecyclerView rvUsage = (RecyclerView) a4.a_2.O(rootView, R.id.rv_usage);
      if (rvUsage == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = (TextView) a4.a_2.O(rootView, R.id.tv_expire_date);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) a4.a_2.O(rootView, R.id.tv_package_name);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_packed_station;
      TextView tvPackedStation = (TextView) a4.a_2.O(rootView, R.id.tv_packed_station);
      if (tvPackedStation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) a4.a_2.O(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_info;
      TextView tvUsageInfo = (TextView) a4.a_2.O(rootView, R.id.tv_usage_info);
      if (tvUsageInfo == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = a4.a_2.O(rootView, R.id.view_detail);
      if (viewDetail == null) {
        break missingId;
      }

      // view_separator_bottom must also be present: bind throws when it is missing, even if every
      // view passed to the constructor was found.
      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = a4.a_2.O(rootView, R.id.view_separator_bottom);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Several neighbours
      // share a type (four ConstraintLayouts, two OpetButtons, two RecyclerViews, five TextViews),
      // so a swap would still compile but wire the wrong views.
      return new ItemBramevanPackagesUsageBinding(container, container,
          expandableLayout, ivIcon, nsCancel, obtnCancel, obtnQr, rvProducts, rvUsage, tvExpireDate,
          tvPackageName, tvPackedStation, tvTitle, tvUsageInfo, viewDetail);
    }
    // Example: if every view up to tv_packed_station exists but tv_title does not, the block exits
    // with id equal to R.id.tv_title. The message then ends with the full resource name of
    // tv_title, and tv_usage_info, view_detail and view_separator_bottom are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
