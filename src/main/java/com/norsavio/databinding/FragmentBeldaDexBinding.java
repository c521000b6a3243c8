/*
 * Holds typed references to the views of the fragment_fable_categories layout: a header bar, a
 * no-result view and a RecyclerView under a ConstraintLayout root. Both inflate overloads build
 * the view tree and pass its root to bind. bind hands each required id to a4.a_2.O together with
 * the root and null-checks the result. It then either constructs the binding or throws with the
 * name of the first id that came back null. The fields are final, so a binding always points at
 * the views it was built with.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentBeldaDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final NoResultView noResultView;

  /**
   * Holds the view with id rv_categories; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView categoriesList;

  /**
   * Stores the views as given and checks nothing, so only bind guarantees that they are non-null.
   */
  public FragmentBeldaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull NoResultView noResultView,
      @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.categoriesList = rvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated view itself, while parent
    // still supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fable_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldaDexBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this block and skips the return, so id still holds the id
    // that failed. For example, if header_bar is found but no_result_view is not, the message
    // names no_result_view.
    missingId: {
      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // v_top_space is checked like the stored views, so a layout without it also makes bind
      // throw.
      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBeldaDexBinding((ConstraintLayout) rootView, headerBar,
          noResultView, rvCategories);
    }
    // getResourceName returns the full name in the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
