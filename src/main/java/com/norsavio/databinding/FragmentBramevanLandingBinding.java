/*
 * Wraps the bramevan landing layout in a ViewBinding. inflate loads the layout and hands its root
 * to bind, which looks up each required child by ID and either builds the binding or throws. The
 * constructor only stores what bind found, and callers then read the public final fields and
 * getRoot. Nothing is looked up again, so the references reflect the view tree at bind time.
 * Lookups go through ViewFinder.findView, and a null result counts as a missing view.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

/**
 * Typed references to the bramevan landing layout's views. Only twelve views are kept as fields.
 * Several others are looked up in bind only to require that they exist.
 */
public final class FragmentBramevanLandingBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clViewPager;

  public final SecondaryHeaderBar headerBar;

  public final ProgressBar pbView;

  public final TextView tvFaq;

  public final TextView tvPastTransactions;

  public final TextView tvProductPacked;

  public final TextView tvTitleCampaignPurchase;

  public final TextView tvTitleCarWashPurchase;

  public final ConstraintLayout viewCampaignPurchase;

  public final ConstraintLayout viewCarWashPurchase;

  public final ViewPager2 vpCampaigns;

  /**
   * Stores the references without checking them. bind passes only non-null views, but a direct
   * caller of this constructor gets no such check.
   */
  public FragmentBramevanLandingBinding(ConstraintLayout rootView,
      ConstraintLayout clViewPager, SecondaryHeaderBar headerBar, ProgressBar pbView,
      TextView tvFaq, TextView tvPastTransactions, TextView tvProductPacked,
      TextView tvTitleCampaignPurchase, TextView tvTitleCarWashPurchase,
      ConstraintLayout viewCampaignPurchase, ConstraintLayout viewCarWashPurchase,
      ViewPager2 vpCampaigns) {
    this.rootView = rootView;
    this.clViewPager = clViewPager;
    this.headerBar = headerBar;
    this.pbView = pbView;
    this.tvFaq = tvFaq;
    this.tvPastTransactions = tvPastTransactions;
    this.tvProductPacked = tvProductPacked;
    this.tvTitleCampaignPurchase = tvTitleCampaignPurchase;
    this.tvTitleCarWashPurchase = tvTitleCarWashPurchase;
    this.viewCampaignPurchase = viewCampaignPurchase;
    this.viewCarWashPurchase = viewCarWashPurchase;
    this.vpCampaigns = vpCampaigns;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout root gets no LayoutParams from a container and is
   * not attached anywhere.
   */
  public static FragmentBramevanLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams during inflation. Attachment, when requested, is done by hand
   * with addView rather than by the inflater, so parent must be non-null when attachToParent is
   * true.
   */
  public static FragmentBramevanLandingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bramevan_landing, parent, false);
    // addView runs before bind, so if a required view is missing the root is already in parent
    // when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order and stops at the first one that is missing. Both break missingId
   * and falling out of the nested ifs lead to the throw after the block; only a complete set of
   * views reaches the return.
   */
  public static FragmentBramevanLandingBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup so that, if the lookup yields null, the throw below reports
      // this ID.
      id = R.id.cl_view_pager;
      ConstraintLayout clViewPager = (ConstraintLayout) ViewFinder.findView(rootView, R.id.cl_view_pager);
      if (clViewPager != null) {
        id = R.id.header_bar;
        SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, R.id.header_bar);
        if (headerBar != null) {
          // im_campaign_purchase, im_car_wash and iv_bramevan_logo are checked but not stored.
          // Removing any of them from the layout still makes bind throw.
          id = R.id.im_campaign_purchase;
          ImageView imCampaignPurchase = (ImageView) ViewFinder.findView(rootView, R.id.im_campaign_purchase);
          if (imCampaignPurchase == null) {
            break missingId;
          }

          id = R.id.im_car_wash;
          ImageView imCarWash = (ImageView) ViewFinder.findView(rootView, R.id.im_car_wash);
          if (imCarWash == null) {
            break missingId;
          }

          id = R.id.iv_bramevan_logo;
          ImageView ivBramevanLogo = (ImageView) ViewFinder.findView(rootView, R.id.iv_bramevan_logo);
          if (ivBramevanLogo == null) {
            break missingId;
          }

          id = R.id.pb_view;
          ProgressBar pbView = (ProgressBar) ViewFinder.findView(rootView, R.id.pb_view);
          if (pbView != null) {
            id = R.id.tv_faq;
            TextView tvFaq = (TextView) ViewFinder.findView(rootView, R.id.tv_faq);
            if (tvFaq != null) {
              id = R.id.tv_past_transactions;
              TextView tvPastTransactions = (TextView) ViewFinder.findView(rootView, R.id.tv_past_transactions);
              if (tvPastTransactions != null) {
                id = R.id.tv_product_packed;
                TextView tvProductPacked = (TextView) ViewFinder.findView(rootView, R.id.tv_product_packed);
                if (tvProductPacked != null) {
                  id = R.id.tv_title_campaign_purchase;
                  TextView tvTitleCampaignPurchase = (TextView) ViewFinder.findView(rootView, R.id.tv_title_campaign_purchase);
                  if (tvTitleCampaignPurchase != null) {
                    id = R.id.tv_title_car_wash_purchase;
                    TextView tvTitleCarWashPurchase = (TextView) ViewFinder.findView(rootView, R.id.tv_title_car_wash_purchase);
                    if (tvTitleCarWashPurchase != null) {
                      // v_top_space and view_bottom are required only to be present, like the
                      // image views above.
                      id = R.id.v_top_space;
                      View vTopSpace = ViewFinder.findView(rootView, R.id.v_top_space);
                      if (vTopSpace == null) {
                        break missingId;
                      }

                      id = R.id.view_bottom;
                      View viewBottom = ViewFinder.findView(rootView, R.id.view_bottom);
                      if (viewBottom == null) {
                        break missingId;
                      }

                      id = R.id.view_campaign_purchase;
                      ConstraintLayout viewCampaignPurchase = (ConstraintLayout) ViewFinder.findView(rootView, R.id.view_campaign_purchase);
                      if (viewCampaignPurchase != null) {
                        id = R.id.view_car_wash_purchase;
                        ConstraintLayout viewCarWashPurchase = (ConstraintLayout) ViewFinder.findView(rootView, R.id.view_car_wash_purchase);
                        if (viewCarWashPurchase != null) {
                          // view_horizontal_menu must be a LinearLayout and view_top_separator may
                          // be any View; neither is kept.
                          id = R.id.view_horizontal_menu;
                          LinearLayout viewHorizontalMenu = (LinearLayout) ViewFinder.findView(rootView, R.id.view_horizontal_menu);
                          if (viewHorizontalMenu == null) {
                            break missingId;
                          }

                          id = R.id.view_top_separator;
                          View viewTopSeparator = ViewFinder.findView(rootView, R.id.view_top_separator);
                          if (viewTopSeparator == null) {
                            break missingId;
                          }

                          id = R.id.vp_campaigns;
                          ViewPager2 vpCampaigns = (ViewPager2) ViewFinder.findView(rootView, R.id.vp_campaigns);
                          if (vpCampaigns != null) {
                            // Reached only when every lookup above returned non-null. Several
                            // parameters share a type, so a swapped argument would still compile;
                            // the order must match the constructor.
                            return new FragmentBramevanLandingBinding(root,
                                clViewPager, headerBar, pbView, tvFaq, tvPastTransactions,
                                tvProductPacked, tvTitleCampaignPurchase, tvTitleCarWashPurchase,
                                viewCampaignPurchase, viewCarWashPurchase, vpCampaigns);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name. For example, if every view before tv_faq is
    // found but tv_faq is absent, id is R.id.tv_faq here and the message ends in id/tv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing required view, whether it would have been stored or only checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
