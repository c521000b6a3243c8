/*
 * Binds the layout_base_modal_fragment layout, whose root is a CoordinatorLayout holding two
 * ConstraintLayouts exposed as clInner and clModalBottomSheet. Both inflate overloads end in bind.
 * bind checks six IDs in order and either builds the binding or throws a NullPointerException
 * naming the first one missing. The root is stored as both rootView and rootContainer.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot is declared to return CoordinatorLayout, so callers get the coordinator type without
 * casting.
 */
public final class LayoutBaseModalFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final ConstraintLayout clModalBottomSheet;

  public LayoutBaseModalFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootContainer, @NonNull ConstraintLayout clInner,
      @NonNull ConstraintLayout clModalBottomSheet) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.clInner = clInner;
    this.clModalBottomSheet = clModalBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CoordinatorLayout root itself. A non-null
    // parent shapes only its layout params.
    View root = inflater.inflate(R.layout.layout_base_modal_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseModalFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      // background, sheet_notch and the two aligner views must exist for bind to succeed, but none
      // of them is stored.
      View background = a4.a_2.O(rootView, id);
      if (background == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after background
      // has been found.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.cl_inner;
      ConstraintLayout clInner = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clInner == null) {
        break missingId;
      }

      id = R.id.cl_modal_bottom_sheet;
      ConstraintLayout clModalBottomSheet = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clModalBottomSheet == null) {
        break missingId;
      }

      id = R.id.sheet_notch;
      View sheetNotch = a4.a_2.O(rootView, id);
      if (sheetNotch == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg_aligner;
      View viewBottomBgAligner = a4.a_2.O(rootView, id);
      if (viewBottomBgAligner == null) {
        break missingId;
      }

      id = R.id.view_top_bg_aligner;
      View viewTopBgAligner = a4.a_2.O(rootView, id);
      if (viewTopBgAligner == null) {
        break missingId;
      }

      return new LayoutBaseModalFragmentBinding((CoordinatorLayout) rootView, rootContainer,
          clInner, clModalBottomSheet);
    }
    // For example, with cl_inner missing, the message names cl_inner and cl_modal_bottom_sheet is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
