/*
 * Binds the campaign list screen layout, R.layout.fragment_blue_chip_campaigns, to typed fields
 * for its header, category picker, search input, result list, tab list and no-result view. inflate
 * creates the view tree and passes it to bind. bind walks the required ids in a fixed order and
 * either throws, naming the first absent one, or constructs the binding. Layout-only views such as
 * the app bar, coordinator and aligners must exist but are not exposed.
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
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

/**
 * Every field is final and non-null; the binding holds references only and does no work after
 * construction.
 */
public final class FragmentBriteTiaCampaignsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivilegeCategories;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final ListPicker categoryPicker;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final RecyclerView campaignsTabRecyclerView;

  @NonNull
  public final SingleLineInputView searchInputView;

  @NonNull
  public final TextView privilegeCategoriesText;

  @NonNull
  public final TextView privilegeTypeText;

  /**
   * Several parameters are renamed on assignment: lpCategory becomes categoryPicker, rcCampaigns
   * becomes campaignsRecyclerView, rcCampaignsTab becomes campaignsTabRecyclerView and slivSearch
   * becomes searchInputView. The argument order must match the call in bind.
   */
  public FragmentBriteTiaCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivilegeCategories, @NonNull SecondaryHeaderBar headerBar,
      @NonNull ListPicker lpCategory, @NonNull NoResultView noResultView,
      @NonNull RecyclerView rcCampaigns, @NonNull RecyclerView rcCampaignsTab,
      @NonNull SingleLineInputView slivSearch, @NonNull TextView tvPrivilegeCategories,
      @NonNull TextView tvPrivilegeType) {
    this.rootView = rootView;
    this.clPrivilegeCategories = clPrivilegeCategories;
    this.headerBar = headerBar;
    this.categoryPicker = lpCategory;
    this.noResultView = noResultView;
    this.campaignsRecyclerView = rcCampaigns;
    this.campaignsTabRecyclerView = rcCampaignsTab;
    this.searchInputView = slivSearch;
    this.privilegeCategoriesText = tvPrivilegeCategories;
    this.privilegeTypeText = tvPrivilegeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriteTiaCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriteTiaCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. When attaching is
    // requested it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blue_chip_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes first, so a root added to parent stays there even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentBriteTiaCampaignsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Any null lookup leaves the block with id set to that lookup's id; falling out of the block
    // is the failure path.
    missingId: {
      id = R.id.aligner_categories_tab_bottom;
      View alignerCategoriesTabBottom = ViewFinder.findChildViewById(rootView, id);
      if (alignerCategoriesTabBottom == null) {
        break missingId;
      }

      id = R.id.aligner_categories_tab_top;
      View alignerCategoriesTabTop = ViewFinder.findChildViewById(rootView, id);
      if (alignerCategoriesTabTop == null) {
        break missingId;
      }

      // Required but not kept: the app bar, coordinator, tab background, content container and
      // aligners have no fields, yet their absence still aborts bind.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_campaigns_tab;
      View bgCampaignsTab = ViewFinder.findChildViewById(rootView, id);
      if (bgCampaignsTab == null) {
        break missingId;
      }

      id = R.id.cdl_view;
      CoordinatorLayout cdlView = ViewFinder.findChildViewById(rootView, id);
      if (cdlView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Root cast: a root that is not a ConstraintLayout throws ClassCastException here, but only
      // after the six lookups above succeed.
      ConstraintLayout clCountdownRoot = (ConstraintLayout) rootView;

      id = R.id.cl_privilege_categories;
      ConstraintLayout clPrivilegeCategories = ViewFinder.findChildViewById(rootView, id);
      if (clPrivilegeCategories == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_category;
      ListPicker lpCategory = ViewFinder.findChildViewById(rootView, id);
      if (lpCategory == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rc_campaigns;
      RecyclerView rcCampaigns = ViewFinder.findChildViewById(rootView, id);
      if (rcCampaigns == null) {
        break missingId;
      }

      id = R.id.rc_campaigns_tab;
      RecyclerView rcCampaignsTab = ViewFinder.findChildViewById(rootView, id);
      if (rcCampaignsTab == null) {
        break missingId;
      }

      id = R.id.sliv_search;
      SingleLineInputView slivSearch = ViewFinder.findChildViewById(rootView, id);
      if (slivSearch == null) {
        break missingId;
      }

      id = R.id.tv_privilege_categories;
      TextView tvPrivilegeCategories = ViewFinder.findChildViewById(rootView, id);
      if (tvPrivilegeCategories == null) {
        break missingId;
      }

      id = R.id.tv_privilege_type;
      TextView tvPrivilegeType = ViewFinder.findChildViewById(rootView, id);
      if (tvPrivilegeType == null) {
        break missingId;
      }

      // clCountdownRoot becomes rootView; the views that were only checked above are dropped.
      return new FragmentBriteTiaCampaignsBinding(clCountdownRoot, clPrivilegeCategories,
          headerBar, lpCategory, noResultView, rcCampaigns, rcCampaignsTab, slivSearch,
          tvPrivilegeCategories, tvPrivilegeType);
    }
    // Turns the failing int id into its resource name. For example, when rc_campaigns is absent,
    // the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
