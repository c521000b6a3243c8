/*
 * Binds the fragment_qr_scan layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up six IDs in a fixed order and throws a NullPointerException naming
 * the first absent one. The scanner view, close image and two texts become fields. The two
 * Guidelines must exist for binding to succeed, but no field keeps them.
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
import androidx.constraintlayout.widget.Guideline;

import com.budiyev.android.codescanner.CodeScannerView;
import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

import a4.ViewFinder;

public final class FragmentQrScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.code_scanner_view, a CodeScannerView from the budiyev code scanner library.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Bound to R.id.img_close.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Bound to R.id.tv_information. messageText below comes from R.id.tv_message.
   */
  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView messageText;

  public FragmentQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView codeScannerView, @NonNull ImageView imgClose,
      @NonNull TextView tvInformation, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.scannerView = codeScannerView;
    this.closeImage = imgClose;
    this.informationText = tvInformation;
    this.messageText = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // without adding it. parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.code_scanner_view;
      CodeScannerView codeScannerView = ViewFinder.findChildViewById(rootView, id);
      if (codeScannerView == null) {
        break missingId;
      }

      // Both guidelines are checked only for presence. A layout lacking guide_information or
      // guide_message fails to bind even though neither view is kept.
      id = R.id.guide_information;
      Guideline guideInformation = ViewFinder.findChildViewById(rootView, id);
      if (guideInformation == null) {
        break missingId;
      }

      id = R.id.guide_message;
      Guideline guideMessage = ViewFinder.findChildViewById(rootView, id);
      if (guideMessage == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewFinder.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewFinder.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewFinder.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor: scanner, close image, information text, message
      // text.
      return new FragmentQrScanBinding(rootView2, codeScannerView, imgClose, tvInformation,
          tvMessage);
    }
    // Reached only by break, with id still set to the failed lookup. For example, without
    // tv_message the message ends in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
