/*
 * Binds the media player layout: a play button, a seek bar, current and total time labels, and an
 * inner progress container. bind requires six ids in order, including a progress bar that must
 * exist but is not kept. It throws a NullPointerException that names the first id missing. The
 * root is cast to ConstraintLayout only when the binding is built.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewMediaPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the cl_progress id rather than by casting the root, so it comes from its own lookup.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentTimer;

  @NonNull
  public final TextView tvTotalTimer;

  public ViewMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull FloatingActionButton fabPlay,
      @NonNull SeekBar seekbar, @NonNull TextView tvCurrentTimer, @NonNull TextView tvTotalTimer) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.fabPlay = fabPlay;
    this.seekbar = seekbar;
    this.tvCurrentTimer = tvCurrentTimer;
    this.tvTotalTimer = tvTotalTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; when several views are absent, cl_progress is the one reported.
      ConstraintLayout clProgress = ViewFinder.findRequiredView(rootView, R.id.cl_progress);
      if (clProgress == null) {
        id = R.id.cl_progress;
        break missingId;
      }

      FloatingActionButton fabPlay = ViewFinder.findRequiredView(rootView, R.id.fab_play);
      if (fabPlay == null) {
        id = R.id.fab_play;
        break missingId;
      }

      // Must exist for bind to succeed, but the reference is dropped and never reaches the
      // binding.
      ProgressBar progressBar = ViewFinder.findRequiredView(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      SeekBar seekbar = ViewFinder.findRequiredView(rootView, R.id.seekbar);
      if (seekbar == null) {
        id = R.id.seekbar;
        break missingId;
      }

      TextView tvCurrentTimer = ViewFinder.findRequiredView(rootView, R.id.tv_current_timer);
      if (tvCurrentTimer == null) {
        id = R.id.tv_current_timer;
        break missingId;
      }

      TextView tvTotalTimer = ViewFinder.findRequiredView(rootView, R.id.tv_total_timer);
      if (tvTotalTimer == null) {
        id = R.id.tv_total_timer;
        break missingId;
      }

      // The cast is the last step, so all six id checks run before a wrong root type could raise
      // ClassCastException.
      return new ViewMediaPlayerBinding((ConstraintLayout) rootView, clProgress, fabPlay, seekbar,
          tvCurrentTimer, tvTotalTimer);
    }
    // A missing tv_total_timer, for example, ends the message with a name of the form
    // package:id/tv_total_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
