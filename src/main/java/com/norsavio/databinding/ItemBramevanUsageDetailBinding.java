/*
 * Turns the item_bramevan_usage_detail layout into a binding whose fields are a progress bar, a
 * usage list and four text views. inflate creates the view tree and hands it to bind. bind checks
 * seven IDs in order, from progress_bar to view_separator_top, and returns the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the ID that failed.
 * Callers reach the inflated tree through getRoot, which returns the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_usage_detail. There is no separate container field; the cast root is
 * the object stored as rootView.
 */
public final class ItemBramevanUsageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUsageDetail;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingUsage;

  @NonNull
  public final TextView tvUsageProductCount;

  /**
   * Each parameter is stored in the field with the same name, and bind supplies them in
   * declaration order.
   */
  public ItemBramevanUsageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUsageDetail,
      @NonNull TextView tvExpireDate, @NonNull TextView tvName, @NonNull TextView tvRemainingUsage,
      @NonNull TextView tvUsageProductCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvUsageDetail = rvUsageDetail;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
    this.tvRemainingUsage = tvRemainingUsage;
    this.tvUsageProductCount = tvUsageProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the view is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the item root. The parent, when
    // present, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.item_bramevan_usage_detail, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation, so bind receives the item root either way. A true
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanUsageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // This cast is the only source of rootView. A root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) a4.a_2.O(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_usage_detail;
      RecyclerView rvUsageDetail = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvUsageDetail == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = (TextView) a4.a_2.O(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) a4.a_2.O(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_usage;
      TextView tvRemainingUsage = (TextView) a4.a_2.O(rootView, id);
      if (tvRemainingUsage == null) {
        break missingId;
      }

      id = R.id.tv_usage_product_count;
      TextView tvUsageProductCount = (TextView) a4.a_2.O(rootView, id);
      if (tvUsageProductCount == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      // view_separator_top is checked, so bind fails when it is absent, but the binding does not
      // keep it.
      View viewSeparatorTop = a4.a_2.O(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      return new ItemBramevanUsageDetailBinding(rootContainer, progressBar,
          rvUsageDetail, tvExpireDate, tvName, tvRemainingUsage, tvUsageProductCount);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, a missing tv_name stops bind before tv_remaining_usage is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
