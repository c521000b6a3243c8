/*
 * Binds the secondary_header_bar layout, a ConstraintLayout root with a back button FontTextView,
 * a page title and a secondary text view. inflate inflates the layout and passes it to bind, which
 * looks up the three ids in order and throws a NullPointerException naming the first one missing.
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
import com.norsavio.core.view.base.FontTextView;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class SecondaryHeaderBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftvBackButton;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Filled from view_secondary, which bind requires to be a TextView.
   */
  @NonNull
  public final TextView viewSecondary;

  public SecondaryHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ftvBackButton, @NonNull TextView tvPageTitle,
      @NonNull TextView viewSecondary) {
    this.rootView = rootView;
    this.ftvBackButton = ftvBackButton;
    this.tvPageTitle = tvPageTitle;
    this.viewSecondary = viewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since it receives the view below.
    View root = inflater.inflate(R.layout.secondary_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryHeaderBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id naming the view that could not be found.
    missingId: {
      id = R.id.ftv_back_button;
      FontTextView ftvBackButton = ViewFinder.find(rootView, id);
      if (ftvBackButton == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewFinder.find(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.view_secondary;
      TextView viewSecondary = ViewFinder.find(rootView, id);
      if (viewSecondary == null) {
        break missingId;
      }

      // Built only after all three views are found; the root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new SecondaryHeaderBarBinding((ConstraintLayout) rootView, ftvBackButton, tvPageTitle,
          viewSecondary);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
