/*
 * Binds the view_no_result layout to typed fields. Both inflate overloads build the view tree from
 * the layout and hand it to bind, which checks that each required child exists and then wraps the
 * root, the illustration and the two text views in a holder whose fields are final. Callers can
 * inflate a fresh tree or call bind on a tree already inflated. Both paths end in bind, so a
 * layout missing any required id fails the same way, with a NullPointerException naming that id.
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
import com.norsavio.core.view.OpetButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoResultIllis;

  @NonNull
  public final TextView tvNoResultMessage;

  @NonNull
  public final TextView tvNoResultTitle;

  public ViewNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoResultIllis, @NonNull TextView tvNoResultMessage,
      @NonNull TextView tvNoResultTitle) {
    this.rootView = rootView;
    this.imgNoResultIllis = imgNoResultIllis;
    this.tvNoResultMessage = tvNoResultMessage;
    this.tvNoResultTitle = tvNoResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoResultBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.img_no_result_illis;
      ImageView imgNoResultIllis = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResultIllis == null) {
        break missingId;
      }

      // The button must exist for bind to succeed, although the binding keeps no field for it.
      id = R.id.obtn_no_result;
      OpetButton obtnNoResult = ViewBindings.findChildViewById(rootView, id);
      if (obtnNoResult == null) {
        break missingId;
      }

      id = R.id.tv_no_result_message;
      TextView tvNoResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_result_title;
      TextView tvNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTitle == null) {
        break missingId;
      }

      return new ViewNoResultBinding(rootView_, imgNoResultIllis,
          tvNoResultMessage, tvNoResultTitle);
    }
    // Here id still holds the value set before the failed lookup. If tv_no_result_message is
    // absent, the message ends with that id's resource name, in package:id/tv_no_result_message
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
