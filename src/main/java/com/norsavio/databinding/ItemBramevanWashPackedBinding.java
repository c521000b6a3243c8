/*
 * Builds the binding for the item_bramevan_wash_packed layout: an AddSubProductCustomView, a
 * product list and six text views under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind. bind checks ten IDs in order, from add_sub_view to view_separator_top, and
 * constructs the binding only if every one resolves. The first lookup that fails ends bind with a
 * NullPointerException carrying that ID's resource name.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_wash_packed. addSubView is the custom add/subtract control, and the
 * remaining fields are its texts and list.
 */
public final class ItemBramevanWashPackedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddSubProductCustomView addSubView;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvPackedBottomInfo;

  @NonNull
  public final TextView tvPackedContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStation;

  /**
   * Four parameters are stored under shorter names: tvInfoUsage as tvUsage, tvPackedName as
   * tvName, tvPackedPrice as tvPrice and tvPackedStation as tvStation. The rest keep their names.
   */
  public ItemBramevanWashPackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubProductCustomView addSubView, @NonNull RecyclerView rvProductDetail,
      @NonNull TextView tvInfoUsage, @NonNull TextView tvPackedBottomInfo,
      @NonNull TextView tvPackedContent, @NonNull TextView tvPackedName,
      @NonNull TextView tvPackedPrice, @NonNull TextView tvPackedStation) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.rvProductDetail = rvProductDetail;
    this.tvUsage = tvInfoUsage;
    this.tvPackedBottomInfo = tvPackedBottomInfo;
    this.tvPackedContent = tvPackedContent;
    this.tvName = tvPackedName;
    this.tvPrice = tvPackedPrice;
    this.tvStation = tvPackedStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanWashPackedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanWashPackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root. A non-null parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_bramevan_wash_packed, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanWashPackedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.add_sub_view;
      // add_sub_view is checked before the root cast, so its absence produces the missing-view
      // error even when the root is not a ConstraintLayout.
      AddSubProductCustomView addSubView = (AddSubProductCustomView) a4.a_2.O(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after add_sub_view but before the
      // remaining lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_info_usage;
      TextView tvInfoUsage = (TextView) a4.a_2.O(rootView, id);
      if (tvInfoUsage == null) {
        break missingId;
      }

      id = R.id.tv_packed_bottom_info;
      TextView tvPackedBottomInfo = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_packed_content;
      TextView tvPackedContent = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedContent == null) {
        break missingId;
      }

      id = R.id.tv_packed_name;
      TextView tvPackedName = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedName == null) {
        break missingId;
      }

      id = R.id.tv_packed_price;
      TextView tvPackedPrice = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedPrice == null) {
        break missingId;
      }

      id = R.id.tv_packed_station;
      TextView tvPackedStation = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedStation == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      // bind requires both separators, but the binding stores neither of them.
      View viewSeparatorBottom = a4.a_2.O(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      View viewSeparatorTop = a4.a_2.O(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      return new ItemBramevanWashPackedBinding(rootContainer, addSubView,
          rvProductDetail, tvInfoUsage, tvPackedBottomInfo, tvPackedContent, tvPackedName,
          tvPackedPrice, tvPackedStation);
    }
    // id is the last value assigned before the break. For example, with only tv_packed_price
    // missing, the message names tv_packed_price and tv_packed_station is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
