/*
 * Checks that the view_opet_dialog layout holds its full set of thirteen children, then wraps only
 * the root. The children include aligner views, two barriers, an IVR container and button, a
 * positive button, an illustration, title and message texts, and two backgrounds. Because bind
 * keeps none of them, they can only be reached from getRoot(). Both inflate overloads build the
 * tree and end in bind, so a layout that drops any of these ids fails at creation with a
 * NullPointerException naming the first missing one.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetIVRButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored and the constructor performs no checks, so the required children are
   * enforced only when the binding comes from bind.
   */
  public ViewOpetDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater apply the root's layout params without attaching it.
    // Attaching is done separately and needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_opet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpetDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, and bind stops at the first failure. If
      // both tv_dialog_title and view_page_bg are missing, only tv_dialog_title is reported.
      id = R.id.aligner_cluster_bottom;
      View alignerClusterBottom = ViewBindings.findChildViewById(rootView, id);
      if (alignerClusterBottom == null) {
        break missingId;
      }

      id = R.id.aligner_cluster_ivr_glue;
      View alignerClusterIvrGlue = ViewBindings.findChildViewById(rootView, id);
      if (alignerClusterIvrGlue == null) {
        break missingId;
      }

      id = R.id.aligner_cluster_top;
      View alignerClusterTop = ViewBindings.findChildViewById(rootView, id);
      if (alignerClusterTop == null) {
        break missingId;
      }

      id = R.id.barrier_cluster_bottom;
      Barrier barrierClusterBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierClusterBottom == null) {
        break missingId;
      }

      id = R.id.barrier_cluster_top;
      Barrier barrierClusterTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierClusterTop == null) {
        break missingId;
      }

      id = R.id.cl_ivr;
      ConstraintLayout clIvr = ViewBindings.findChildViewById(rootView, id);
      if (clIvr == null) {
        break missingId;
      }

      // The cast follows six successful lookups. An earlier missing child is reported before a
      // wrong root type raises ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.img_illis;
      ImageView imgIllis = ViewBindings.findChildViewById(rootView, id);
      if (imgIllis == null) {
        break missingId;
      }

      id = R.id.obtn_positive;
      OpetButton obtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (obtnPositive == null) {
        break missingId;
      }

      id = R.id.op_ivr;
      OpetIVRButton opIvr = ViewBindings.findChildViewById(rootView, id);
      if (opIvr == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_cluster_bg;
      View viewClusterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClusterBg == null) {
        break missingId;
      }

      id = R.id.view_page_bg;
      View viewPageBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPageBg == null) {
        break missingId;
      }

      return new ViewOpetDialogBinding(rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
