/*
 * Binds the participated campaigns layout to typed fields, exposing a header bar, a no-result
 * view, a NestedScrollView, a RecyclerView and a search input over a ConstraintLayout root.
 * inflate inflates without attaching, optionally adds the root to a parent, and hands the root to
 * bind. bind checks seven ids in order, two of them required only for presence, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignsParticipatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final NoResultView noResultView;

  /**
   * Exposed here, unlike in the plain campaign list binding, so callers can reach the scroll
   * container directly.
   */
  @NonNull
  public final NestedScrollView nsvCampaigns;

  @NonNull
  public final RecyclerView rcCampaigns;

  @NonNull
  public final SingleLineInputView slivSearch;

  /**
   * Does not verify its arguments; go through bind to be sure every view exists.
   */
  public FragmentCampaignsParticipatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull NoResultView noResultView,
      @NonNull NestedScrollView nsvCampaigns, @NonNull RecyclerView rcCampaigns,
      @NonNull SingleLineInputView slivSearch) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.nsvCampaigns = nsvCampaigns;
    this.rcCampaigns = rcCampaigns;
    this.slivSearch = slivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is non-null, so the inflater returns the layout root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaigns_participated, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws after the optional attach, leaving the root in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsParticipatedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before every lookup so that, when a check breaks out, it still holds the id that
      // was not found.
      id = R.id.barrier_nsv_bottom;
      Barrier barrierNsvBottom = ViewFinder.findView(rootView, id);
      if (barrierNsvBottom == null) {
        break missingId;
      }

      id = R.id.cl_campaigns;
      ConstraintLayout clCampaigns = ViewFinder.findView(rootView, id);
      if (clCampaigns == null) {
        break missingId;
      }

      // The cast runs only after barrier_nsv_bottom and cl_campaigns are found; a root of another
      // type throws ClassCastException at this point.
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

      id = R.id.nsv_campaigns;
      NestedScrollView nsvCampaigns = ViewFinder.findView(rootView, id);
      if (nsvCampaigns == null) {
        break missingId;
      }

      id = R.id.rc_campaigns;
      RecyclerView rcCampaigns = ViewFinder.findView(rootView, id);
      if (rcCampaigns == null) {
        break missingId;
      }

      id = R.id.sliv_search;
      SingleLineInputView slivSearch = ViewFinder.findView(rootView, id);
      if (slivSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new FragmentCampaignsParticipatedBinding(cslCampaign, headerBar,
          noResultView, nsvCampaigns, rcCampaigns, slivSearch);
    }
    // The name from getResourceName makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
