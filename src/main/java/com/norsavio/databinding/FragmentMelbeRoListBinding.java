/*
 * Binds the layout R.layout.fragment_bramevan_point_list to this class. inflate loads it and
 * passes the root to bind, which requires eight child IDs and keeps six of them as fields along
 * with the root. v_top_space and view_bottom_barier are checked but not stored.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

public final class FragmentMelbeRoListBinding implements ViewBinding {
  /**
   * The root passed to bind, which casts it before any lookup.
   */
  public final ConstraintLayout rootView;

  public final SecondaryHeaderBar headerBar;

  public final NoResultView noResultView;

  public final OpetButton obtnContinue;

  public final RecyclerView rvPoints;

  public final TextView tvContentCampaignPoint;

  public final TextView tvTitleCampaignPoint;

  /**
   * Stores the arguments as given; only the path through bind guarantees they are non-null.
   */
  public FragmentMelbeRoListBinding(ConstraintLayout rootView, SecondaryHeaderBar headerBar,
      NoResultView noResultView, OpetButton obtnContinue, RecyclerView rvPoints,
      TextView tvContentCampaignPoint, TextView tvTitleCampaignPoint) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.obtnContinue = obtnContinue;
    this.rvPoints = rvPoints;
    this.tvContentCampaignPoint = tvContentCampaignPoint;
    this.tvTitleCampaignPoint = tvTitleCampaignPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment.
   */
  public static FragmentMelbeRoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attachment happens through addView before
   * bind, so the view stays attached if bind throws.
   */
  public static FragmentMelbeRoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bramevan_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast first, so a non-ConstraintLayout root throws ClassCastException before any ID
   * is checked. After that, each lookup sets id first, and the exception names the first lookup
   * that returned null.
   */
  public static FragmentMelbeRoListBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, R.id.header_bar);
      if (headerBar != null) {
        id = R.id.no_result_view;
        NoResultView noResultView = (NoResultView) ViewFinder.findView(rootView, R.id.no_result_view);
        if (noResultView != null) {
          id = R.id.obtn_continue;
          OpetButton obtnContinue = (OpetButton) ViewFinder.findView(rootView, R.id.obtn_continue);
          if (obtnContinue != null) {
            id = R.id.rv_points;
            RecyclerView rvPoints = (RecyclerView) ViewFinder.findView(rootView, R.id.rv_points);
            if (rvPoints != null) {
              id = R.id.tv_content_campaign_point;
              TextView tvContentCampaignPoint = (TextView) ViewFinder.findView(rootView, R.id.tv_content_campaign_point);
              if (tvContentCampaignPoint != null) {
                id = R.id.tv_title_campaign_point;
                TextView tvTitleCampaignPoint = (TextView) ViewFinder.findView(rootView, R.id.tv_title_campaign_point);
                if (tvTitleCampaignPoint != null) {
                  // The last two views must exist but are not kept.
                  id = R.id.v_top_space;
                  View vTopSpace = ViewFinder.findView(rootView, R.id.v_top_space);
                  if (vTopSpace == null) {
                    break missingId;
                  }

                  id = R.id.view_bottom_barier;
                  View viewBottomBarier = ViewFinder.findView(rootView, R.id.view_bottom_barier);
                  if (viewBottomBarier != null) {
                    // Reached only if all eight lookups returned non-null.
                    return new FragmentMelbeRoListBinding(root, headerBar, noResultView, obtnContinue, rvPoints,
                        tvContentCampaignPoint, tvTitleCampaignPoint);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, with rv_points absent, id is R.id.rv_points here and the message ends in
    // id/rv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
