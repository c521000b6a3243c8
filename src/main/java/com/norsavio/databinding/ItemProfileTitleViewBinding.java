/*
 * Binds a profile title item that consists of a ConstraintLayout root and a single title text
 * view, checking that the title exists before building the binding.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class ItemProfileTitleViewBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView tvTitle;

public ItemProfileTitleViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true calls addView on parent, so parent must then be non-null.
  View root = inflater.inflate(R.layout.item_profile_title_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemProfileTitleViewBinding bind(@NonNull View rootView) {
  // The required child is looked up; if it is missing it is reported by its id.
  int id;
  missingId: {
    id = R.id.tv_title;
    TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The root is cast only after the title is found; a non-ConstraintLayout root then throws
    // ClassCastException.
    return new ItemProfileTitleViewBinding((ConstraintLayout) rootView, tvTitle);
  }
  // The only way here is the break, so the message always names tv_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
