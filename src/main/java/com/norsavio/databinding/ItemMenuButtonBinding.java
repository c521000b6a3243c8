/*
 * Binds a menu row item layout: a ConstraintLayout root, two FontTextView icons, a title TextView
 * and two Guidelines. inflate creates the tree from item_menu_button and delegates to bind. bind
 * checks five ids in a fixed order and throws naming the first one it cannot find. The guidelines
 * must exist but are not passed to the constructor. The root fills both rootView and container.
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
import com.norsavio.core.view.base.FontTextView;

import views.ViewFinder;

public final class ItemMenuButtonBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView ftvMenuArrow;

  @NonNull
  public final FontTextView ftvMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  public ItemMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FontTextView ftvMenuArrow,
      @NonNull FontTextView ftvMenuIcon, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ftvMenuArrow = ftvMenuArrow;
    this.ftvMenuIcon = ftvMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and lacks layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuButtonBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ftv_menu_arrow;
      // The result is assigned to FontTextView, so the view under ftv_menu_arrow must have that
      // type.
      FontTextView ftvMenuArrow = ViewFinder.findChildViewById(rootView, id);
      if (ftvMenuArrow == null) {
        break missingId;
      }

      id = R.id.ftv_menu_icon;
      FontTextView ftvMenuIcon = ViewFinder.findChildViewById(rootView, id);
      if (ftvMenuIcon == null) {
        break missingId;
      }

      // Both guidelines are required for bind to succeed, and each must be a Guideline.
      id = R.id.gl_menu_arrow;
      Guideline glMenuArrow = ViewFinder.findChildViewById(rootView, id);
      if (glMenuArrow == null) {
        break missingId;
      }

      id = R.id.gl_menu_icon;
      Guideline glMenuIcon = ViewFinder.findChildViewById(rootView, id);
      if (glMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held in container.
      return new ItemMenuButtonBinding((ConstraintLayout) rootView, container, ftvMenuArrow,
          ftvMenuIcon, tvMenuTitle);
    }
    // Because the lookups run in order, a layout lacking gl_menu_icon and tv_menu_title reports
    // gl_menu_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
