/*
 * Binds the fragment_bramevan_purchase_summary view tree to named fields for the station view,
 * header bar, scroll container, next button, the conditions and products lists, and the title and
 * price texts. inflate creates the tree. bind then checks each required id in a set order and
 * throws on the first absent one before it passes the found views to the constructor. Field names
 * differ from both ids and constructor parameters; for example, stationView, nextButton,
 * conditionsList and productsList come from cl_station_view, obtn_next, rc_conditions and
 * rv_products.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

/**
 * Typed handles to views in the fragment_bramevan_purchase_summary layout, fixed at
 * construction.
 */
public final class FragmentBramevanPurchaseSummaryBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the bound view; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout stationView;

  public final SecondaryHeaderBar headerBar;

  public final NestedScrollView nsContainer;

  public final OpetButton nextButton;

  public final RecyclerView conditionsList;

  public final RecyclerView productsList;

  public final TextView discountTitle;

  public final TextView price;

  public final TextView productsTitle;

  public final TextView purchaseTitle;

  public final TextView stationNameTitle;

  public final TextView totalPrice;

  /**
   * Parameters carry id-style names and are stored under different field names; for example,
   * tvTitleProducts becomes productsTitle. Six TextView parameters sit side by side, so the
   * compiler cannot catch a mix-up in their order.
   */
  public FragmentBramevanPurchaseSummaryBinding(ConstraintLayout rootView,
      ConstraintLayout clStationView, SecondaryHeaderBar headerBar,
      NestedScrollView nsContainer, OpetButton obtnNext,
      RecyclerView rcConditions, RecyclerView rvProducts,
      TextView tvDiscountTitle, TextView tvPrice,
      TextView tvTitleProducts, TextView tvTitlePurchase,
      TextView tvTitleStationName, TextView tvTotalPrice) {
    this.rootView = rootView;
    this.stationView = clStationView;
    this.headerBar = headerBar;
    this.nsContainer = nsContainer;
    this.nextButton = obtnNext;
    this.conditionsList = rcConditions;
    this.productsList = rvProducts;
    this.discountTitle = tvDiscountTitle;
    this.price = tvPrice;
    this.productsTitle = tvTitleProducts;
    this.purchaseTitle = tvTitlePurchase;
    this.stationNameTitle = tvTitleStationName;
    this.totalPrice = tvTotalPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBramevanPurchaseSummaryBinding inflate(
      LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentBramevanPurchaseSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment, when asked for, is done by addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bramevan_purchase_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id whose lookup yields null, or
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  public static FragmentBramevanPurchaseSummaryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes first here, so a wrong root type fails before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // cl_price_summary and cl_product_summary must exist but are not kept on the binding.
      id = R.id.cl_price_summary;
      ConstraintLayout clPriceSummary = ViewFinder.find(rootView, id);
      if (clPriceSummary == null) {
        break missingId;
      }

      id = R.id.cl_product_summary;
      ConstraintLayout clProductSummary = ViewFinder.find(rootView, id);
      if (clProductSummary == null) {
        break missingId;
      }

      id = R.id.cl_station_view;
      ConstraintLayout clStationView = ViewFinder.find(rootView, id);
      if (clStationView == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.find(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ns_container;
      NestedScrollView nsContainer = ViewFinder.find(rootView, id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.obtn_next;
      OpetButton obtnNext = ViewFinder.find(rootView, id);
      if (obtnNext == null) {
        break missingId;
      }

      id = R.id.rc_conditions;
      RecyclerView rcConditions = ViewFinder.find(rootView, id);
      if (rcConditions == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewFinder.find(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewFinder.find(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewFinder.find(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_products;
      TextView tvTitleProducts = ViewFinder.find(rootView, id);
      if (tvTitleProducts == null) {
        break missingId;
      }

      id = R.id.tv_title_purchase;
      TextView tvTitlePurchase = ViewFinder.find(rootView, id);
      if (tvTitlePurchase == null) {
        break missingId;
      }

      id = R.id.tv_title_station_name;
      TextView tvTitleStationName = ViewFinder.find(rootView, id);
      if (tvTitleStationName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewFinder.find(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // v_top_space is likewise required to exist but is not stored.
      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.find(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // Argument order must match the constructor. clStationView goes second, ahead of headerBar,
      // even though it is looked up after the two summary layouts.
      return new FragmentBramevanPurchaseSummaryBinding(rootLayout,
          clStationView, headerBar, nsContainer, obtnNext, rcConditions, rvProducts, tvDiscountTitle,
          tvPrice, tvTitleProducts, tvTitlePurchase, tvTitleStationName, tvTotalPrice);
    }
    // id still holds the failed lookup's id (for example R.id.tv_price if that view is absent),
    // and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
