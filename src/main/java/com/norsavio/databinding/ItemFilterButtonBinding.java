/*
 * Binds a small item layout whose root is a ConstraintLayout with one required text child. inflate
 * creates the tree from item_filter_button and, only if asked, adds it to the given parent. It
 * then delegates to bind, which returns the binding or throws naming the missing id.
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

public final class ItemFilterButtonBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  public ItemFilterButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterButtonBinding bind(@NonNull View rootView) {
    // A missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewFinder.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemFilterButtonBinding(container, tvText);
    }
    // With a single lookup, id here is always tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
