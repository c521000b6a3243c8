/*
 * Checks that the view_search_and_filter_button layout, a LinearLayout root, contains a search
 * field, left and right icons, left and right side containers, and an icon border, then keeps only
 * the root. Both inflate overloads build the tree and hand it to bind. The first of the six ids
 * found absent, checked in alphabetical order, is named in a NullPointerException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchAndFilterButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewSearchAndFilterButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchAndFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchAndFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here. Attaching is done by addView
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_and_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchAndFilterButtonBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.etv_search;
      EditText etvSearch = ViewBindings.findChildViewById(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      id = R.id.ftv_left_icon;
      FontTextView ftvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ftvLeftIcon == null) {
        break missingId;
      }

      id = R.id.ftv_right_icon;
      FontTextView ftvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ftvRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_left_side;
      LinearLayout llLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (llLeftSide == null) {
        break missingId;
      }

      id = R.id.ll_right_side;
      LinearLayout llRightSide = ViewBindings.findChildViewById(rootView, id);
      if (llRightSide == null) {
        break missingId;
      }

      // The cast follows five successful lookups, so those missing children are reported before a
      // wrong root type raises ClassCastException. v_icon_border is checked after the cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      return new ViewSearchAndFilterButtonBinding(rootView_);
    }
    // If etv_search and v_icon_border are both absent, only etv_search is reported, since bind
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
