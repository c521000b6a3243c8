/*
 * Binds the views of the fragment_push_inbox layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order, then
 * either builds the binding or throws on the first one that is absent. The header bar, no-result
 * view and list are kept as fields. The top-space view must exist, but nothing keeps it.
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

import a4.ViewFinder;

public final class FragmentLanneZaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLanneZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull NoResultView noResultView,
      @NonNull RecyclerView rvLanneZa) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    // The field named recyclerView holds the view found under R.id.rv_push_inbox.
    this.recyclerView = rvLanneZa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanneZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanneZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. Adding is left to the next step, so parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_push_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanneZaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_push_inbox;
      RecyclerView rvLanneZa = ViewFinder.findChildViewById(rootView, id);
      if (rvLanneZa == null) {
        break missingId;
      }

      // Checked only for presence: a layout without v_top_space still fails to bind, though no
      // field keeps it.
      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      return new FragmentLanneZaBinding(rootView2, headerBar, noResultView, rvLanneZa);
    }
    // Reached only through break, so id still holds the ID of the failed lookup. getResourceName
    // turns it into package:type/entry form, e.g. a name ending in id/no_result_view when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
