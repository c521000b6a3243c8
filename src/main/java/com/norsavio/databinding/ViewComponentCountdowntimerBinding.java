/*
 * Binds the countdown timer layout and gives callers its progress bar and timer text. Every
 * inflation passes through bind. bind casts the root first, then requires the two child ids in
 * order, and throws a NullPointerException with the resource name of the first one that is absent.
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

public final class ViewComponentCountdowntimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbarCountdownTimer;

  @NonNull
  public final TextView tvCountdownTimer;

  public ViewComponentCountdowntimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbarCountdownTimer, @NonNull TextView tvCountdownTimer) {
    this.rootView = rootView;
    this.pbarCountdownTimer = pbarCountdownTimer;
    this.tvCountdownTimer = tvCountdownTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentCountdowntimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentCountdowntimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_component_countdowntimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentCountdowntimerBinding bind(@NonNull View rootView) {
    // Written only on a break path; every path that reaches the read after the block has assigned
    // it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked before the text view, so with both missing the error names pbar_countdown_timer.
      ProgressBar pbarCountdownTimer = ViewFinder.findRequiredView(rootView, R.id.pbar_countdown_timer);
      if (pbarCountdownTimer == null) {
        id = R.id.pbar_countdown_timer;
        break missingId;
      }

      TextView tvCountdownTimer = ViewFinder.findRequiredView(rootView, R.id.tv_countdown_timer);
      if (tvCountdownTimer == null) {
        id = R.id.tv_countdown_timer;
        break missingId;
      }

      // Reached only once both children are non-null, which matches the NonNull contract on the
      // fields.
      return new ViewComponentCountdowntimerBinding(root,
          pbarCountdownTimer, tvCountdownTimer);
    }
    // For a missing tv_countdown_timer, the message ends with a name of the form
    // package:id/tv_countdown_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
