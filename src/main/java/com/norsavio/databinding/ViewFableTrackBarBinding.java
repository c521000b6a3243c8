/*
 * Binds the track bar layout and exposes its head, tail, end boundary, pointer and amount text.
 * bind requires five child ids in order and throws a NullPointerException that names the first one
 * missing. The root view is stored twice, as rootView and as layout, so both fields refer to the
 * same ConstraintLayout.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewFableTrackBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View endBoundary;

  @NonNull
  public final View head;

  @NonNull
  public final View tail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View xPointer;

  /**
   * Any views may be passed here; only bind guarantees that they come from one layout and that
   * layout is the same instance as rootView.
   */
  public ViewFableTrackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View endBoundary, @NonNull View head,
      @NonNull View tail, @NonNull TextView tvAmount, @NonNull View xPointer) {
    this.rootView = rootView;
    this.layout = layout;
    this.endBoundary = endBoundary;
    this.head = head;
    this.tail = tail;
    this.tvAmount = tvAmount;
    this.xPointer = xPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFableTrackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFableTrackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the root is never attached twice; it is added
    // below only when requested.
    View root = inflater.inflate(R.layout.view_fable_track_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFableTrackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-id check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Found first; if several ids are absent, end_boundary is the one reported.
      View endBoundary = ViewFinder.findRequiredView(rootView, R.id.end_boundary);
      if (endBoundary == null) {
        id = R.id.end_boundary;
        break missingId;
      }

      View head = ViewFinder.findRequiredView(rootView, R.id.head);
      if (head == null) {
        id = R.id.head;
        break missingId;
      }

      View tail = ViewFinder.findRequiredView(rootView, R.id.tail);
      if (tail == null) {
        id = R.id.tail;
        break missingId;
      }

      TextView tvAmount = ViewFinder.findRequiredView(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      View xPointer = ViewFinder.findRequiredView(rootView, R.id.x_pointer);
      if (xPointer == null) {
        id = R.id.x_pointer;
        break missingId;
      }

      // The root is cast a second time for the rootView argument, which yields the same instance
      // already held in layout.
      return new ViewFableTrackBarBinding((ConstraintLayout) rootView, layout, endBoundary, head,
          tail, tvAmount, xPointer);
    }
    // A missing x_pointer, for example, produces a name of the form package:id/x_pointer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
