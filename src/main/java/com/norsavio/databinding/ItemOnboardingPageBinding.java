/*
 * Binds an onboarding page item: a ConstraintLayout root with a content image and a description
 * text, laid out against four guidelines. Either inflate overload inflates the page layout and
 * calls bind, which requires all six children to exist before it builds the binding. Only the
 * image and description are stored, so callers get the views they change and the guidelines stay
 * internal to the layout. A missing child stops binding with an exception that names that child.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class ItemOnboardingPageBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView imgContent;

@NonNull
public final TextView tvDescription;

public ItemOnboardingPageBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imgContent, @NonNull TextView tvDescription) {
  this.rootView = rootView;
  this.imgContent = imgContent;
  this.tvDescription = tvDescription;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params here; addView is called afterwards when attachToParent
  // is true, and that path needs a non-null parent.
  View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemOnboardingPageBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // The four guidelines are checked first and must all exist even though no field keeps them; a
    // layout lacking guide_bottom fails before the image or description is looked up at all.
    id = R.id.guide_bottom;
    Guideline guideBottom = (Guideline) ViewFinder.findChildViewById(rootView, id);
    if (guideBottom == null) {
      break missingId;
    }

    id = R.id.guide_text_bottom;
    Guideline guideTextBottom = (Guideline) ViewFinder.findChildViewById(rootView, id);
    if (guideTextBottom == null) {
      break missingId;
    }

    id = R.id.guide_text_top;
    Guideline guideTextTop = (Guideline) ViewFinder.findChildViewById(rootView, id);
    if (guideTextTop == null) {
      break missingId;
    }

    id = R.id.guide_top;
    Guideline guideTop = (Guideline) ViewFinder.findChildViewById(rootView, id);
    if (guideTop == null) {
      break missingId;
    }

    id = R.id.img_content;
    ImageView imgContent = (ImageView) ViewFinder.findChildViewById(rootView, id);
    if (imgContent == null) {
      break missingId;
    }

    id = R.id.tv_description;
    TextView tvDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvDescription == null) {
      break missingId;
    }

    // The root is cast only here, after every child was found, so a root of another type with all
    // children present throws ClassCastException instead of the missing-view error.
    return new ItemOnboardingPageBinding((ConstraintLayout) rootView, imgContent, tvDescription);
  }
  // id holds whichever lookup broke out, so with every guideline present but img_content absent
  // the message names img_content.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
