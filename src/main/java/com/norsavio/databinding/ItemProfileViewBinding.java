/*
 * Binds a profile row with name and title text views on a ConstraintLayout root. The inflate
 * overloads create the row from its layout and pass the root to bind. bind checks a title
 * guideline first, then the name, then the title, and keeps only the two text views. An absent
 * child stops binding with an exception naming that child.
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
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class ItemProfileViewBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvTitle;

public ItemProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
                               @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.tvName = tvName;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation leaves attaching to the addView call below, which needs a non-null parent when
  // attachToParent is true.
  View root = inflater.inflate(R.layout.item_profile_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemProfileViewBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // gl_title must be present, but no field keeps it, so a layout lacking it fails before tv_name
    // is searched.
    id = R.id.gl_title;
    Guideline glTitle = (Guideline) ViewFinder.findChildViewById(rootView, id);
    if (glTitle == null) {
      break missingId;
    }

    id = R.id.tv_name;
    TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The cast comes last, so a wrong root type surfaces only after all three children were found.
    return new ItemProfileViewBinding((ConstraintLayout) rootView, tvName, tvTitle);
  }
  // id names the first absent child; with gl_title and tv_name present but tv_title absent, the
  // message names tv_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
