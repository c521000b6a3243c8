/*
 * Wraps the item_bramevan_qr_packages layout and exposes its required child views as final fields.
 * Both inflate overloads end in bind. bind checks seven child IDs in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID that is missing. The
 * root ConstraintLayout is stored twice, as rootView and as clItemBramevanQrPackages, and getRoot
 * hands it to whatever hosts the item.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_qr_packages. Every field is set once in the constructor, and bind
 * never passes null for any of them.
 */
public final class ItemBramevanQrPackagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes its cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clItemBramevanQrPackages;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Parameter names follow the layout IDs but field names differ: rvProductDetail goes to
   * rvProducts, tvPackageContent to tvPackageDetail, tvPackedDate to tvExpirationDate and
   * tvPackedName to tvPackageName.
   */
  public ItemBramevanQrPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvProductDetail,
      @NonNull TextView tvPackageContent, @NonNull TextView tvPackedDate,
      @NonNull TextView tvPackedName) {
    this.rootView = rootView;
    this.clItemBramevanQrPackages = rootContainer;
    this.rvProducts = rvProductDetail;
    this.tvPackageDetail = tvPackageContent;
    this.tvExpirationDate = tvPackedDate;
    this.tvPackageName = tvPackedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanQrPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanQrPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params and inflate returns
    // the item root itself rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.item_bramevan_qr_packages, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanQrPackagesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iv_qr;
      // ivQr, ivSelector and viewSeparatorTop must be found for bind to succeed, but no field
      // keeps any of them.
      ImageView ivQr = (ImageView) a4.a_2.O(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = (ImageView) a4.a_2.O(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_package_content;
      TextView tvPackageContent = (TextView) a4.a_2.O(rootView, id);
      if (tvPackageContent == null) {
        break missingId;
      }

      id = R.id.tv_packed_date;
      TextView tvPackedDate = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedDate == null) {
        break missingId;
      }

      id = R.id.tv_packed_name;
      TextView tvPackedName = (TextView) a4.a_2.O(rootView, id);
      if (tvPackedName == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      View viewSeparatorTop = a4.a_2.O(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      return new ItemBramevanQrPackagesBinding((ConstraintLayout) rootView, rootContainer,
          rvProductDetail, tvPackageContent, tvPackedDate, tvPackedName);
    }
    // id still holds the ID whose lookup returned null. For example, if iv_qr through
    // tv_package_content resolve but tv_packed_date does not, the message names tv_packed_date and
    // the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
