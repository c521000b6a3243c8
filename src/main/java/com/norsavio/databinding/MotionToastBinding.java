/*
 * Binds the motion_toast layout, a ConstraintLayout root with one image view and one text view,
 * exposed as customToastImage and customToastText. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up custom_toast_image and then custom_toast_text, and throws a
 * NullPointerException naming whichever it finds missing first.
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

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MotionToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastText;

  public MotionToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customToastImage, @NonNull TextView customToastText) {
    this.rootView = rootView;
    this.customToastImage = customToastImage;
    this.customToastText = customToastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the attach happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.motion_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so at the break it holds the id that failed.
    missingId: {
      id = R.id.custom_toast_image;
      ImageView customToastImage = ViewFinder.find(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      id = R.id.custom_toast_text;
      TextView customToastText = ViewFinder.find(rootView, id);
      if (customToastText == null) {
        break missingId;
      }

      // Reached only when both views exist; a root of another type makes the cast throw a
      // ClassCastException.
      return new MotionToastBinding((ConstraintLayout) rootView, customToastImage,
          customToastText);
    }
    // The id becomes its full resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
