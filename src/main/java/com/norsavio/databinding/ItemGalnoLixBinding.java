/*
 * Wraps one inflated list-item layout so callers reach its root, banner image and title views
 * through final fields instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind, which checks each required child and builds the instance. bind can
 * also be called directly on a view inflated elsewhere. Once built, the fields do not change, and
 * getRoot returns the same ConstraintLayout that is held as both rootView and container.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;

import views.ViewFinder;

public final class ItemGalnoLixBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout container;

@NonNull
public final LazyImageView imgBanner;

@NonNull
public final AppCompatTextView tvTitle;

public ItemGalnoLixBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout container,
                                        @NonNull LazyImageView imgBanner,
                                        @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.container = container;
  this.imgBanner = imgBanner;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemGalnoLixBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemGalnoLixBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the inflater can create layout params for the root, but attaching is
  // left false and done just below, so the same bind path runs whether or not the view gets
  // attached. When attachToParent is true, parent must be non-null, since addView is called on it.
  View root = inflater.inflate(R.layout.item_social_responsibility, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemGalnoLixBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // The root itself serves as container, so rootView and container in the result are the same
    // object; a root that is not a ConstraintLayout fails here with a ClassCastException before
    // any child is searched.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.img_banner;
    LazyImageView imgBanner = (LazyImageView) ViewFinder.findChildViewById(rootView, id);
    if (imgBanner == null) {
      break missingId;
    }

    id = R.id.tv_title;
    AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    return new ItemGalnoLixBinding((ConstraintLayout) rootView, container, imgBanner,
        tvTitle);
  }
  // Reached only through a break, so id still holds the last id tried: if img_banner is found but
  // tv_title is not, the message ends with tv_title's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
