/*
 * Wraps the views of the fragment_social_responsibility layout in typed final fields. inflate
 * loads the layout, attaches it to a parent on request, and then hands the root to bind. bind
 * looks up each required child by id and builds the binding only when every lookup succeeds. A
 * missing child makes bind throw a NullPointerException naming that id. The root must also be a
 * ConstraintLayout, and this cast is checked before any lookup.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import a4.ViewFinder;

public final class FragmentGalnoLixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGalnoLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalnoLixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalnoLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so the returned view
    // is always the layout root rather than the parent. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_social_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalnoLixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type raises ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each check below must pass or bind throws, whether or not the view ends up in a field;
      // cl_social_responsibility, no_result_view and nsv_social_responsibility gate bind the same
      // way headerBar does.
      id = R.id.cl_social_responsibility;
      ConstraintLayout clGalnoLix =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clGalnoLix == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar =
          (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = (NoResultView) ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.nsv_social_responsibility;
      NestedScrollView nsvGalnoLix =
          (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nsvGalnoLix == null) {
        break missingId;
      }

      id = R.id.rc_social_responsibility;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGalnoLixBinding(rootLayout, headerBar, recyclerView);
    }
    // This line is reached only through a break, because the success path returns inside the
    // block; id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
