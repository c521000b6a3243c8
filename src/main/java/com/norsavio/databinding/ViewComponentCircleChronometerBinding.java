/*
 * Binds the circular chronometer layout and exposes its text view and progress bar next to the
 * root. The inflate overloads inflate the layout and pass the root to bind. bind requires both
 * child ids and throws a NullPointerException that names the first one missing.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewComponentCircleChronometerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ProgressBar progressBar;

  public ViewComponentCircleChronometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chronometer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentCircleChronometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentCircleChronometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done
    // explicitly below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_component_circle_chronometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentCircleChronometerBinding bind(@NonNull View rootView) {
    // Assigned only before a break, then read by the error path after the block.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the message names the chronometer id.
      TextView chronometer = ViewFinder.findRequiredView(rootView, R.id.chronometer);
      if (chronometer == null) {
        id = R.id.chronometer;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this is reached
      // only after the chronometer has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      ProgressBar progressBar = ViewFinder.findRequiredView(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      return new ViewComponentCircleChronometerBinding(root, chronometer,
          progressBar);
    }
    // The name has the form package:id/entry; a missing progress_bar, for example, gives a message
    // ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
