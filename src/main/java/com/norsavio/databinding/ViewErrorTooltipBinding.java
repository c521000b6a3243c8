/*
 * Binds the error tooltip layout and keeps only its text view along with the root. bind requires
 * an icon id and a text id and throws a NullPointerException that names whichever is missing
 * first. It casts the root to ConstraintLayout only when it builds the result.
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

import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewErrorTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  public ViewErrorTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon must be present but is not stored, so callers cannot reach it through this
      // binding.
      ImageView imgIcon = ViewFinder.findRequiredView(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      TextView tvText = ViewFinder.findRequiredView(rootView, R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      // The cast is the last step, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new ViewErrorTooltipBinding((ConstraintLayout) rootView, tvText);
    }
    // A missing tv_text, for example, ends the message with a name of the form package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
