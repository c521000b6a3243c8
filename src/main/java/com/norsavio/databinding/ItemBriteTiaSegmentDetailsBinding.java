/*
 * Gives typed access to the title and info text views of the item_blue_chip_segment_details
 * layout. inflate inflates the layout and hands the root to bind. bind finds tv_item_info and then
 * tv_item_title, and throws with the first missing id. rootView and rootLayout end up as the same
 * object.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import util.ViewFinder;

public final class ItemBriteTiaSegmentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  public ItemBriteTiaSegmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriteTiaSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_blue_chip_segment_details, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaSegmentDetailsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than a missing-id error.
    ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

    int id;
    // id is left set to the view that was not found. For example, if tv_item_info exists but
    // tv_item_title does not, id equals R.id.tv_item_title when the block is left.
    missingId: {
      id = R.id.tv_item_info;
      TextView tvItemInfo = (TextView) ViewFinder.find(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemBriteTiaSegmentDetailsBinding((ConstraintLayout) rootView, rootLayout_,
          tvItemInfo, tvItemTitle);
    }
    // The message carries the resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
