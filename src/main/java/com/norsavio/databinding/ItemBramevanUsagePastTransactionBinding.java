/*
 * Binds the item_bramevan_usage_past_transaction layout and keeps its root, one child
 * ConstraintLayout and five text views in the fields b through g. Both inflate overloads end in
 * bind. bind checks nine IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. The root is cast only when the binding is constructed, after every ID has been
 * checked.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_usage_past_transaction. rootView is the root layout, and
 * clUsageDetail is a child found by ID.
 */
public final class ItemBramevanUsagePastTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the cl_usage_detail child, passed in as clUsageDetail.
   */
  @NonNull
  public final ConstraintLayout b;

  /**
   * c through g receive, in order, the tv_package_name, tv_station_name, tv_title, tv_usage_date
   * and tv_usage_detail_title views, matching the constructor parameter order.
   */
  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  public ItemBramevanUsagePastTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsageDetail, @NonNull TextView tvPackageName,
      @NonNull TextView tvStationName, @NonNull TextView tvTitle, @NonNull TextView tvUsageDate,
      @NonNull TextView tvUsageDetailTitle) {
    this.rootView = rootView;
    this.b = clUsageDetail;
    this.c = tvPackageName;
    this.d = tvStationName;
    this.e = tvTitle;
    this.f = tvUsageDate;
    this.g = tvUsageDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanUsagePastTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanUsagePastTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. The parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_bramevan_usage_past_transaction, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanUsagePastTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_transactions;
      // bg_transactions, cl_transaction_content and view_separator must all exist for bind to
      // succeed, but the binding stores none of them.
      View bgTransactions = a4.a_2.O(rootView, id);
      if (bgTransactions == null) {
        break missingId;
      }

      id = R.id.cl_transaction_content;
      ConstraintLayout clTransactionContent = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clTransactionContent == null) {
        break missingId;
      }

      id = R.id.cl_usage_detail;
      ConstraintLayout clUsageDetail = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clUsageDetail == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) a4.a_2.O(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) a4.a_2.O(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_date;
      TextView tvUsageDate = (TextView) a4.a_2.O(rootView, id);
      if (tvUsageDate == null) {
        break missingId;
      }

      id = R.id.tv_usage_detail_title;
      TextView tvUsageDetailTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvUsageDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = a4.a_2.O(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast happens only here. A missing child is therefore reported before a root of
      // the wrong type would throw ClassCastException.
      return new ItemBramevanUsagePastTransactionBinding((ConstraintLayout) rootView, clUsageDetail,
          tvPackageName, tvStationName, tvTitle, tvUsageDate, tvUsageDetailTitle);
    }
    // id names the lookup that failed. For example, if bg_transactions is absent, the message
    // names it and none of the other eight IDs is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
