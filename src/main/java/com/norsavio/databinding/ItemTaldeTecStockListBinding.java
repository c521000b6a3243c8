/*
 * Binds a stock list item layout: a ConstraintLayout root with a quantity control, a content
 * container, an image and five TextViews. inflate creates the tree from item_drive_thru_stock_list
 * and always passes it to bind. bind looks up ten ids in a fixed order and throws naming the first
 * one that is missing. Two of them, ll_price and ll_weight, are required but not kept. The root is
 * cast partway through the sequence, not at the start.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;

import views.ViewFinder;

public final class ItemTaldeTecStockListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned to AddSubProductCustomView, so the view under add_sub_view must have that type.
   */
  @NonNull
  public final AddSubProductCustomView addSubView;

  /**
   * Found by id as a child, separately from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Stores the arguments without checks; presence and types are guaranteed only on the bind path.
   */
  public ItemTaldeTecStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubProductCustomView addSubView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivItem, @NonNull TextView tvCurrency, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.clContent = clContent;
    this.ivItem = ivItem;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the manual addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_drive_thru_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecStockListBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so when every child is absent the error names add_sub_view.
      id = R.id.add_sub_view;
      AddSubProductCustomView addSubView = ViewFinder.findChildViewById(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root that is not a ConstraintLayout
      // reports a missing add_sub_view or cl_content if one is absent, and throws
      // ClassCastException here otherwise.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.iv_item;
      ImageView ivItem = ViewFinder.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // Both linear layouts must exist for bind to succeed, although the constructor takes no
      // argument for them.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewFinder.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewFinder.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewFinder.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewFinder.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewFinder.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This is the last check; once it passes, all ten lookups have returned non-null.
      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewFinder.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast root and the nine views found above make up the binding.
      return new ItemTaldeTecStockListBinding(rootView1, addSubView, clContent,
          ivItem, tvCurrency, tvPrice, tvTitle, tvWeight, tvWeightUnit);
    }
    // id still holds the lookup that broke out, since every id is set right before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
