/*
 * Exposes the views of the fragment_bramevan_qr_detail layout as final fields: the QR image and
 * its backdrop view, the close image, the products-packages button, the services list and the QR
 * texts. inflate builds the tree and defers to bind. bind resolves ids in a fixed order, stops on
 * the first absent one, and constructs the binding from the found views. aligner_header_bottom,
 * bg_qr_cluster and view_separator must exist but are not exposed.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import util.ViewFinder;

/**
 * Typed handles to views in the fragment_bramevan_qr_detail layout. Several field names differ
 * from their ids, e.g. closeImage comes from img_close and productDetailList from
 * rv_product_detail.
 */
public final class FragmentBramevanQrDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound to bg_img_qr and typed as plain View, so only View methods are available without a cast.
   */
  public final View bgImgQr;

  public final ImageView closeImage;

  public final ImageView qrImage;

  public final OpetButton productsPackagesButton;

  /**
   * Plain View taken from qr_size_constraint.
   */
  public final View qrSizeConstraint;

  public final RecyclerView availableServicesList;

  public final TextView availableServicesTitle;

  public final TextView qrCode;

  /**
   * Set from tv_qr_info.
   */
  public final TextView infoText;

  public final TextView qrMessage;

  /**
   * The parameter bgImageQr is stored as bgImgQr and qrInfo as infoText. Three TextView parameters
   * are adjacent, so passing them out of order still compiles.
   */
  public FragmentBramevanQrDetailBinding(ConstraintLayout rootView,
      View bgImageQr, ImageView closeImage, ImageView qrImage,
      OpetButton productsPackagesButton, View qrSizeConstraint,
      RecyclerView productDetailList, TextView availableServicesTitle,
      TextView qrCode, TextView qrInfo, TextView qrMessage) {
    this.rootView = rootView;
    this.bgImgQr = bgImageQr;
    this.closeImage = closeImage;
    this.qrImage = qrImage;
    this.productsPackagesButton = productsPackagesButton;
    this.qrSizeConstraint = qrSizeConstraint;
    this.availableServicesList = productDetailList;
    this.availableServicesTitle = availableServicesTitle;
    this.qrCode = qrCode;
    this.infoText = qrInfo;
    this.qrMessage = qrMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBramevanQrDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBramevanQrDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. addView below does it when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bramevan_qr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id whose lookup yields null, or
   * ClassCastException when rootView is not a ConstraintLayout.
   */
  public static FragmentBramevanQrDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.aligner_header_bottom;
      View alignerHeaderBottom = ViewFinder.find(rootView, id);
      if (alignerHeaderBottom == null) {
        break missingId;
      }

      id = R.id.bg_img_qr;
      View bgImgQr = ViewFinder.find(rootView, id);
      if (bgImgQr == null) {
        break missingId;
      }

      id = R.id.bg_qr_cluster;
      ConstraintLayout bgQrCluster = ViewFinder.find(rootView, id);
      if (bgQrCluster == null) {
        break missingId;
      }

      // The cast follows three lookups, so a missing aligner_header_bottom, bg_img_qr or
      // bg_qr_cluster is reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewFinder.find(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewFinder.find(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // This lookup feeds the productsPackagesButton field through the constructor.
      id = R.id.obtn_prodoucts_packages;
      OpetButton obtnProdouctsPackages = ViewFinder.find(rootView, id);
      if (obtnProdouctsPackages == null) {
        break missingId;
      }

      id = R.id.qr_size_constraint;
      View qrSizeConstraint = ViewFinder.find(rootView, id);
      if (qrSizeConstraint == null) {
        break missingId;
      }

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = ViewFinder.find(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_available_services_title;
      TextView tvAvailableServicesTitle = ViewFinder.find(rootView, id);
      if (tvAvailableServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewFinder.find(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_info;
      TextView tvQrInfo = ViewFinder.find(rootView, id);
      if (tvQrInfo == null) {
        break missingId;
      }

      id = R.id.tv_qr_message;
      TextView tvQrMessage = ViewFinder.find(rootView, id);
      if (tvQrMessage == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewFinder.find(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new FragmentBramevanQrDetailBinding(rootLayout, bgImgQr, imgClose,
          imgQr, obtnProdouctsPackages, qrSizeConstraint, rvProductDetail,
          tvAvailableServicesTitle, tvQrCode, tvQrInfo, tvQrMessage);
    }
    // Example: if tv_qr_code is missing, every lookup before it has passed, id holds
    // R.id.tv_qr_code, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
