/*
 * Holds typed references to the views of the fragment_fable_category_detail layout: a header bar,
 * an age-group picker and its label, a search input, a results list and a no-result view under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind hands eleven
 * ids in turn to a4.a_2.O with the root and null-checks each result. The first null result throws
 * an exception naming that id. Otherwise six of the views plus the root are passed to the
 * constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFableCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final ListPicker lpAgeGroups;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView rvFables;

  @NonNull
  public final SingleLineInputView slivSearch;

  /**
   * Holds the view with id tv_age_group.
   */
  @NonNull
  public final TextView ageGroupText;

  /**
   * Assigns the views without any checks; passing them in the wrong order is only caught if the
   * types differ.
   */
  public FragmentFableCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull ListPicker lpAgeGroups,
      @NonNull NoResultView noResultView, @NonNull RecyclerView rvFables,
      @NonNull SingleLineInputView slivSearch, @NonNull TextView tvAgeGroup) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.lpAgeGroups = lpAgeGroups;
    this.noResultView = noResultView;
    this.rvFables = rvFables;
    this.slivSearch = slivSearch;
    this.ageGroupText = tvAgeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFableCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFableCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fable_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFableCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the id that
    // failed, which the exception below reports.
    missingId: {
      id = R.id.app_bar;
      // app_bar must be an AppBarLayout and cdl_view a CoordinatorLayout. A wrong type throws
      // ClassCastException even though neither view is kept.
      AppBarLayout appBar = (AppBarLayout) a4.a_2.O(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_view;
      CoordinatorLayout cdlView = (CoordinatorLayout) a4.a_2.O(rootView, id);
      if (cdlView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // This lookup uses the id named constraintLayout. The root itself is never looked up by id,
      // only cast at the end.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_age_groups;
      ListPicker lpAgeGroups = (ListPicker) a4.a_2.O(rootView, id);
      if (lpAgeGroups == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_fables;
      RecyclerView rvFables = (RecyclerView) a4.a_2.O(rootView, id);
      if (rvFables == null) {
        break missingId;
      }

      id = R.id.sliv_search;
      SingleLineInputView slivSearch = (SingleLineInputView) a4.a_2.O(rootView, id);
      if (slivSearch == null) {
        break missingId;
      }

      // tv_age_group is stored as ageGroupText.
      id = R.id.tv_age_group;
      TextView tvAgeGroup = (TextView) a4.a_2.O(rootView, id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      // v_top_space is required as well, so a layout lacking it fails at this step after all
      // stored views were found.
      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentFableCategoryDetailBinding((ConstraintLayout) rootView, headerBar,
          lpAgeGroups, noResultView, rvFables, slivSearch, tvAgeGroup);
    }
    // The first missing id in check order is reported. With both cl_content and rv_fables absent,
    // the message names cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
