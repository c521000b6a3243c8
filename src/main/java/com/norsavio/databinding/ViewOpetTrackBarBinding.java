/*
 * Binds the view_opet_track_bar layout to ten final fields: the root, a flow of dividers, head,
 * tail and end boundary views, a pointer, a flag image, and amount and message texts. Both inflate
 * overloads build the tree and delegate to bind, which casts the root first and then requires
 * eight children by id in alphabetical order. A missing child stops bind with a
 * NullPointerException naming that id, and the root cast can fail even earlier with
 * ClassCastException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpetTrackBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View endBoundary;

  @NonNull
  public final Flow flowDividers;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView imgFlagIcon;

  @NonNull
  public final View tail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View xPointer;

  public ViewOpetTrackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View endBoundary, @NonNull Flow flowDividers,
      @NonNull View head, @NonNull ImageView imgFlagIcon, @NonNull View tail,
      @NonNull TextView tvAmount, @NonNull TextView tvMessage, @NonNull View xPointer) {
    this.rootView = rootView;
    this.container = container;
    this.endBoundary = endBoundary;
    this.flowDividers = flowDividers;
    this.head = head;
    this.imgFlagIcon = imgFlagIcon;
    this.tail = tail;
    this.tvAmount = tvAmount;
    this.tvMessage = tvMessage;
    this.xPointer = xPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpetTrackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpetTrackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create the root's layout params. The explicit addView
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_opet_track_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpetTrackBarBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child. This cast runs before any lookup,
      // so a root that is not a ConstraintLayout throws ClassCastException before any missing-id
      // check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.end_boundary;
      View endBoundary = ViewBindings.findChildViewById(rootView, id);
      if (endBoundary == null) {
        break missingId;
      }

      id = R.id.flow_dividers;
      Flow flowDividers = ViewBindings.findChildViewById(rootView, id);
      if (flowDividers == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_flag_icon;
      ImageView imgFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagIcon == null) {
        break missingId;
      }

      id = R.id.tail;
      View tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.x_pointer;
      View xPointer = ViewBindings.findChildViewById(rootView, id);
      if (xPointer == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as container. Several parameters share
      // the View type, so swapping head and tail would compile unnoticed; the argument order must
      // match the constructor.
      return new ViewOpetTrackBarBinding((ConstraintLayout) rootView, container, endBoundary,
          flowDividers, head, imgFlagIcon, tail, tvAmount, tvMessage, xPointer);
    }
    // For example, if tv_amount is the first absent child, id was last set to R.id.tv_amount, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
