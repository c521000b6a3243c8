/*
 * Binds the notification_card_button layout, exposing a FontTextView and a TextView under a
 * ConstraintLayout root. inflate inflates the layout and hands it to bind. bind requires three
 * ids, including the gl_separator guideline, and throws a NullPointerException for the first one
 * missing. Only the two text views are kept as fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class NotificationCardButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftvNotificationButton;

  @NonNull
  public final TextView tvNotificationButton;

  public NotificationCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ftvNotificationButton, @NonNull TextView tvNotificationButton) {
    this.rootView = rootView;
    this.ftvNotificationButton = ftvNotificationButton;
    this.tvNotificationButton = tvNotificationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.notification_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so with several ids missing only the first one is reported.
    missingId: {
      id = R.id.ftv_notification_button;
      FontTextView ftvNotificationButton = ViewFinder.find(rootView, id);
      if (ftvNotificationButton == null) {
        break missingId;
      }

      // The guideline only has to be present. If it is missing, bind throws like it does for any
      // other required view, even though no field holds it.
      id = R.id.gl_separator;
      Guideline glSeparator = ViewFinder.find(rootView, id);
      if (glSeparator == null) {
        break missingId;
      }

      id = R.id.tv_notification_button;
      TextView tvNotificationButton = ViewFinder.find(rootView, id);
      if (tvNotificationButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new NotificationCardButtonBinding((ConstraintLayout) rootView, ftvNotificationButton,
          tvNotificationButton);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
