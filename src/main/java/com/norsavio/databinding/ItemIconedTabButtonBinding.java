/*
 * Binds a tab button item layout: a ConstraintLayout root with an icon view of type FontTextView
 * and a label TextView. inflate creates the tree from item_iconed_tab_button and delegates to
 * bind. bind requires ftv_icon, then tv_text, and throws naming the first one that is absent.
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
import com.norsavio.core.view.base.FontTextView;

import views.ViewFinder;

public final class ItemIconedTabButtonBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView tvText;

  public ItemIconedTabButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ftvIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ftvIcon = ftvIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconedTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconedTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params; adding
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iconed_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconedTabButtonBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException before the lookups if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ftv_icon;
      // The lookup's result is assigned to a FontTextView, so the view under ftv_icon must have
      // that type.
      FontTextView ftvIcon = ViewFinder.findChildViewById(rootView, id);
      if (ftvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewFinder.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemIconedTabButtonBinding(container, ftvIcon, tvText);
    }
    // The first failed lookup decides id, so a missing ftv_icon is reported even when tv_text is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
