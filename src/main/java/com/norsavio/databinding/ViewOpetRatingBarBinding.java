/*
 * Verifies that the view_opet_rating_bar layout contains a SimpleRatingBar and start and end title
 * texts, then wraps the ConstraintLayout root as its sole field. Both inflate overloads build the
 * tree and pass it to bind, which throws a NullPointerException with the resource name of the
 * first absent child.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.norsavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpetRatingBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewOpetRatingBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpetRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpetRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the parent only contributes layout params during
    // inflation; a true attachToParent with a null parent would throw there.
    View root = inflater.inflate(R.layout.view_opet_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpetRatingBarBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rating_view;
      SimpleRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A missing child is therefore reported
      // before a wrong root type raises ClassCastException.
      return new ViewOpetRatingBarBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
