/*
 * Binds the campaign list layout to typed fields: a search input, a header bar, a no-result view
 * and two RecyclerViews, with a ConstraintLayout as root. Both inflate overloads inflate without
 * attaching, add the root to the parent by hand when asked, and then call bind. bind requires
 * eleven ids in a fixed order, including aligners, an app bar and a coordinator layout that are
 * only checked for presence, and throws a NullPointerException naming the first id it cannot find.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView rcCampaigns;

  /**
   * Distinct from rcCampaigns; the two lists come from separate ids, rc_campaigns_tab and
   * rc_campaigns.
   */
  @NonNull
  public final RecyclerView rcCampaignsTab;

  @NonNull
  public final SingleLineInputView slivSearch;

  /**
   * Performs no checks, so any set of views passed here is trusted to match the layout; bind is
   * the path that verifies each one.
   */
  public FragmentCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull NoResultView noResultView,
      @NonNull RecyclerView rcCampaigns, @NonNull RecyclerView rcCampaignsTab,
      @NonNull SingleLineInputView slivSearch) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.rcCampaigns = rcCampaigns;
    this.rcCampaignsTab = rcCampaignsTab;
    this.slivSearch = slivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false so the method gets back the layout root itself.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    // Attaching requires a non-null parent; with attachToParent false and a null parent the root
    // is simply left unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure here leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Reassigning id before each lookup is what lets the code after the block report the id that
      // failed; checks run top to bottom, so an earlier missing id hides any later one.
      id = R.id.aligner_categories_tab_bottom;
      View alignerCategoriesTabBottom = ViewFinder.findView(rootView, id);
      if (alignerCategoriesTabBottom == null) {
        break missingId;
      }

      id = R.id.aligner_categories_tab_top;
      View alignerCategoriesTabTop = ViewFinder.findView(rootView, id);
      if (alignerCategoriesTabTop == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewFinder.findView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_campaigns_tab;
      View bgCampaignsTab = ViewFinder.findView(rootView, id);
      if (bgCampaignsTab == null) {
        break missingId;
      }

      id = R.id.cdl_view;
      CoordinatorLayout cdlView = ViewFinder.findView(rootView, id);
      if (cdlView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findView(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast only after the six lookups above succeed, so a root of another type
      // reports any of those missing ids instead of a ClassCastException.
      ConstraintLayout cslCampaign = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findView(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findView(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rc_campaigns;
      RecyclerView rcCampaigns = ViewFinder.findView(rootView, id);
      if (rcCampaigns == null) {
        break missingId;
      }

      id = R.id.rc_campaigns_tab;
      RecyclerView rcCampaignsTab = ViewFinder.findView(rootView, id);
      if (rcCampaignsTab == null) {
        break missingId;
      }

      id = R.id.sliv_search;
      SingleLineInputView slivSearch = ViewFinder.findView(rootView, id);
      if (slivSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentCampaignsBinding(cslCampaign, headerBar, noResultView,
          rcCampaigns, rcCampaignsTab, slivSearch);
    }
    // getResourceName turns the int id into a readable name such as the package, type and entry of
    // the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
