/*
 * Binds the IVR button layout and exposes its title, its description and the root under two names.
 * bind requires four ids, including two image views, the icon and the selector icon, that are
 * checked for presence but not kept. The first missing id is reported in a NullPointerException
 * carrying its resource name.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewIvrButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clViewIvr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The second parameter, called layout, is stored in clViewIvr rather than in a field of that
   * name.
   */
  public ViewIvrButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clViewIvr = layout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIvrButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIvrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ivr_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIvrButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Required but not stored; with every child missing, the error names img_icon.
      AppCompatImageView imgIcon = ViewFinder.findRequiredView(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      // Also required and not kept; a layout without img_sellector_icon fails bind here.
      AppCompatImageView imgSellectorIcon = ViewFinder.findRequiredView(rootView, R.id.img_sellector_icon);
      if (imgSellectorIcon == null) {
        id = R.id.img_sellector_icon;
        break missingId;
      }

      TextView tvDescription = ViewFinder.findRequiredView(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      TextView tvTitle = ViewFinder.findRequiredView(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast again, so rootView and clViewIvr end up as the same object.
      return new ViewIvrButtonBinding((ConstraintLayout) rootView, layout, tvDescription, tvTitle);
    }
    // A missing tv_description, for example, gives a name of the form package:id/tv_description in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
