/*
 * Binds the views of the fragment_register_success layout to final fields: an icon, a button and
 * two texts on a ConstraintLayout root. Both inflate overloads build the tree and pass its root to
 * bind. bind casts the root first, then looks up each required ID in order, throwing with the
 * resource name of the first one missing.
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
import com.norsavio.core.view.BackgroundView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the FontTextView with ID img_opet_icon.
   */
  @NonNull
  public final FontTextView opetIcon;

  /**
   * Holds the view with ID obtn_smart_filling.
   */
  @NonNull
  public final OpetButton ralmeLiaButton;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successTitle;

  public FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView opetIcon, @NonNull OpetButton ralmeLiaButton,
      @NonNull TextView successMessage, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.opetIcon = opetIcon;
    this.ralmeLiaButton = ralmeLiaButton;
    this.successMessage = successMessage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root, and any attaching is
    // done below. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out to the throw, with id holding the ID that failed.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.img_activation_background;
      // img_activation_background and img_success_illis are required but never stored.
      BackgroundView imgActivationBackground = ViewFinder.findChildViewById(rootView, id);
      if (imgActivationBackground == null) {
        break missingId;
      }

      id = R.id.img_opet_icon;
      FontTextView opetIcon = ViewFinder.findChildViewById(rootView, id);
      if (opetIcon == null) {
        break missingId;
      }

      id = R.id.img_success_illis;
      ImageView imgSuccessIllis = ViewFinder.findChildViewById(rootView, id);
      if (imgSuccessIllis == null) {
        break missingId;
      }

      id = R.id.obtn_smart_filling;
      OpetButton ralmeLiaButton = ViewFinder.findChildViewById(rootView, id);
      if (ralmeLiaButton == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView successMessage = ViewFinder.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView successTitle = ViewFinder.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // rootLayout is the same object as the root passed in.
      return new FragmentRegisterSuccessBinding(rootLayout, opetIcon,
          ralmeLiaButton, successMessage, successTitle);
    }
    // getResourceName gives the package:type/entry form; for example, a missing tv_success_title
    // gives a message ending in id/tv_success_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
