/*
 * Binds the lazy image layout, whose only exposed child is a LottieAnimationView under the
 * image_view id. bind casts the root, looks up that single id and, if it is absent, throws a
 * NullPointerException carrying its resource name. With only one check, no labelled block is used.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewLazyImageviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageView;

  public ViewLazyImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLazyImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLazyImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_lazy_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLazyImageviewBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
    // before the id is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    LottieAnimationView imageView = ViewFinder.findRequiredView(rootView, R.id.image_view);
    if (imageView == null) {
      // The name has the form package:id/image_view and is appended to the fixed message.
      String missingId = rootView.getResources().getResourceName(R.id.image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLazyImageviewBinding(root, imageView);
  }
}
