/*
 * Gives typed access to the views of the item_blue_chip_total_point layout, including a nested
 * RecyclerView and an expandable section. inflate builds the layout and passes the root to bind.
 * bind checks eight child ids in a fixed order and throws, naming the first one it cannot find.
 * Six of those views are stored in fields. Two others, the title box and the top separator, must
 * exist but are not kept.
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
import util.ViewFinder;

public final class ItemBriteTiaTotalPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Points at the view found under expandable_layout inside the root.
   */
  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Receives the view found under rv_point_detail; the constructor parameter is rvPointDetail and
   * the field adds a trailing s.
   */
  @NonNull
  public final RecyclerView rvPointDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final View viewDetail;

  public ItemBriteTiaTotalPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout expandableLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvPointDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPoint, @NonNull View viewDetail) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.expandableLayout = expandableLayout;
    this.ivIcon = ivIcon;
    this.rvPointDetails = rvPointDetail;
    this.tvTitle = tvTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriteTiaTotalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it is done separately below.
    View root = inflater.inflate(R.layout.item_blue_chip_total_point, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaTotalPointBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails before any of the eight lookups run.
    ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

    int id;
    // Lookups go title box, expandable_layout, iv_icon, rv_point_detail, tv_title, tv_total_point,
    // view_detail, view_separator_top. The first null one breaks out, with id still set to it.
    missingId: {
      // The title box must be present for bind to succeed, but it is not passed to the
      // constructor.
      id = R.id.cl_item_chip_point_detail_title_box;
      ConstraintLayout clItemChipPointDetailTitleBox =
          (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clItemChipPointDetailTitleBox == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ConstraintLayout expandableLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The cast requires an AppCompatImageView; a plain ImageView under this id would throw a
      // ClassCastException.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewFinder.find(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_point_detail;
      RecyclerView rvPointDetail = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = (TextView) ViewFinder.find(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewFinder.find(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The top separator is checked like the others, so a layout without it fails to bind, yet
      // the binding does not keep it.
      id = R.id.view_separator_top;
      View viewSeparatorTop = ViewFinder.find(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      // Both root arguments are the same object, so rootView and rootLayout stay identical.
      return new ItemBriteTiaTotalPointBinding((ConstraintLayout) rootView, rootLayout_,
          expandableLayout, ivIcon, rvPointDetail, tvTitle, tvTotalPoint, viewDetail);
    }
    // getResourceName resolves the id of the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
