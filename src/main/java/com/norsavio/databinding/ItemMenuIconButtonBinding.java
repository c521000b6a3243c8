/*
 * Binds a menu button item whose ConstraintLayout root, exposed as both rootView and container,
 * holds an icon image and a title text. The inflate overloads create the view from the item layout
 * and pass it to bind, which resolves the icon first and the title second. bind returns a complete
 * binding only when both are found, and otherwise throws an exception that names the missing
 * child's resource.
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
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class ItemMenuIconButtonBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout container;

@NonNull
public final ImageView imIcon;

@NonNull
public final TextView tvTitle;

public ItemMenuIconButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                  @NonNull ImageView imIcon, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.container = container;
  this.imIcon = imIcon;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemMenuIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemMenuIconButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attach false and then calling addView keeps the returned root equal to the item
  // itself; parent is required whenever attachToParent is true.
  View root = inflater.inflate(R.layout.item_menu_icon_button, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemMenuIconButtonBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // container is just the cast root, so both fields point at one view and a non-ConstraintLayout
    // root fails here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.im_icon;
    ImageView imIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
    if (imIcon == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    return new ItemMenuIconButtonBinding((ConstraintLayout) rootView, container, imIcon, tvTitle);
  }
  // Only a break reaches this point; id then equals the first absent child's id, for example
  // R.id.tv_title when the icon exists but the title does not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
