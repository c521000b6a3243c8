/*
 * Holds typed references to the child views of the campaign details layout, plus a nested
 * LayoutParticipateCampaignBinding built from one child view. Both inflate overloads inflate
 * R.layout.fragment_campaign_details detached, attach it only on request, and hand the root to
 * bind. bind looks up each required id in a fixed order and creates the nested binding from the
 * view it finds. It then either passes the kept views to the constructor by position or throws a
 * NullPointerException naming the first absent id. Every field is final and set once.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetIVRButton;
import com.norsavio.core.view.OpetTrackBar;
import com.norsavio.core.view.SecondaryHeaderBar;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding: getRoot hands back the root ConstraintLayout, and each kept child is a
 * public final field.
 */
public final class FragmentCampaignDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_campaign_tracking.
   */
  public final ConstraintLayout campaignTrackingLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  public final Group progressiveViewsGroup;

  public final Group withDrawViewsGroup;

  public final SecondaryHeaderBar headerBar;

  public final ImageView starImage;

  public final LazyImageView campaignImage;

  public final OpetButton joinButton;

  public final OpetIVRButton ivrButton;

  public final OpetTrackBar trackBar;

  /**
   * Created in bind from the participate_campaign_layout child, so the views inside that child are
   * reached through this binding's own fields, not through fields of this class.
   */
  public final LayoutParticipateCampaignBinding participateCampaignBinding;

  public final TextView accumulationText;

  public final TextView accumulationTitle;

  /**
   * Filled from tv_campaign_secondary_description, which the constructor receives as
   * campaignSecondaryDescription.
   */
  public final TextView campaignDescription;

  public final TextView campaignTitle;

  public final TextView campaignTrackingTitle;

  public final TextView earnedCode;

  public final TextView earnedPoint;

  public final TextView earnedPointTitle;

  /**
   * Filled from tv_expire_date; it is a separate view from expirationDate, which comes from
   * tv_expirition_date.
   */
  public final TextView expireDate;

  public final TextView expireDateTitle;

  public final TextView expirationDate;

  public final TextView expirationDateTitle;

  public final TextView loginMessage;

  public final TextView targetAccumulation;

  public final TextView targetAccumulationTitle;

  public final View loginMessageSeparator;

  /**
   * Filled from wv_campaign_details.
   */
  public final WebView campaignWebView;

  /**
   * Assigns by position only. Sixteen TextView parameters run in a row, so two swapped arguments,
   * here or in the call inside bind, compile but attach fields to the wrong views. One parameter
   * name, campaignSecondaryDescription, also differs from the field it fills.
   */
  public FragmentCampaignDetailsBinding(ConstraintLayout rootView,
      ConstraintLayout campaignTrackingLayout,
      Group progressiveViewsGroup, Group withDrawViewsGroup,
      SecondaryHeaderBar headerBar, ImageView starImage,
      LazyImageView campaignImage, OpetButton joinButton,
      OpetIVRButton ivrButton, OpetTrackBar trackBar,
      LayoutParticipateCampaignBinding participateCampaignBinding,
      TextView accumulationText, TextView accumulationTitle,
      TextView campaignSecondaryDescription, TextView campaignTitle,
      TextView campaignTrackingTitle, TextView earnedCode,
      TextView earnedPoint, TextView earnedPointTitle,
      TextView expireDate, TextView expireDateTitle,
      TextView expirationDate, TextView expirationDateTitle,
      TextView loginMessage, TextView targetAccumulation,
      TextView targetAccumulationTitle, View loginMessageSeparator,
      WebView campaignWebView) {
    this.rootView = rootView;
    this.campaignTrackingLayout = campaignTrackingLayout;
    this.progressiveViewsGroup = progressiveViewsGroup;
    this.withDrawViewsGroup = withDrawViewsGroup;
    this.headerBar = headerBar;
    this.starImage = starImage;
    this.campaignImage = campaignImage;
    this.joinButton = joinButton;
    this.ivrButton = ivrButton;
    this.trackBar = trackBar;
    this.participateCampaignBinding = participateCampaignBinding;
    this.accumulationText = accumulationText;
    this.accumulationTitle = accumulationTitle;
    this.campaignDescription = campaignSecondaryDescription;
    this.campaignTitle = campaignTitle;
    this.campaignTrackingTitle = campaignTrackingTitle;
    this.earnedCode = earnedCode;
    this.earnedPoint = earnedPoint;
    this.earnedPointTitle = earnedPointTitle;
    this.expireDate = expireDate;
    this.expireDateTitle = expireDateTitle;
    this.expirationDate = expirationDate;
    this.expirationDateTitle = expirationDateTitle;
    this.loginMessage = loginMessage;
    this.targetAccumulation = targetAccumulation;
    this.targetAccumulationTitle = targetAccumulationTitle;
    this.loginMessageSeparator = loginMessageSeparator;
    this.campaignWebView = campaignWebView;
  }

  /**
   * Returns the constructor's first argument, already narrowed to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hierarchy; with a null parent, no parent-specific layout parameters are
   * generated for the root.
   */
  public static FragmentCampaignDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static FragmentCampaignDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root itself rather
    // than parent, which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_campaign_details, parent, false);
    // Attaching afterwards by hand gives the same attached result while root still refers to the
    // inflated hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_campaign_details hierarchy. The result is either a
   * binding with all fields non-null or a thrown exception, never null.
   */
  public static FragmentCampaignDetailsBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any failed lookup leaves the block and lands on the exception code below it,
    // with id still naming the lookup that failed. Falling off the block's end cannot happen,
    // because its last statement is the return.
    missingId: {
      // This view, the seven barriers, bg_campaign_content, cl_campaign_content, cl_join_details,
      // shadow_cl_join_details, sv_fragment_campaign_details and view_cl_join_details_margined_top
      // are checked but not given to the constructor. A layout missing any of them still fails to
      // bind.
      id = R.id.aligner_content_bottom;
      View alignerContentBottom = ViewFinder.findChildViewById(rootView, id);
      if (alignerContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_accumulation;
      // A found view of a different type makes this cast throw ClassCastException instead of
      // reporting a missing id; the same applies to every cast lookup below.
      Barrier barrierAccumulation = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierAccumulation == null) {
        break missingId;
      }

      id = R.id.barrier_accumulation_bottom;
      Barrier barrierAccumulationBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierAccumulationBottom == null) {
        break missingId;
      }

      id = R.id.barrier_button;
      Barrier barrierButton = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_top;
      Barrier barrierContentTop = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.barrier_track_bar_bottom;
      Barrier barrierTrackBarBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierTrackBarBottom == null) {
        break missingId;
      }

      id = R.id.bg_campaign_content;
      View bgCampaignContent = ViewFinder.findChildViewById(rootView, id);
      if (bgCampaignContent == null) {
        break missingId;
      }

      id = R.id.cl_campaign_content;
      ConstraintLayout clCampaignContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clCampaignContent == null) {
        break missingId;
      }

      id = R.id.cl_campaign_tracking;
      ConstraintLayout clCampaignTracking = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clCampaignTracking == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the eleven lookups above
      // succeed, since an earlier missing view exits the block first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_join_details;
      ConstraintLayout clJoinDetails = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clJoinDetails == null) {
        break missingId;
      }

      id = R.id.group_progressive_views;
      Group groupProgressiveViews = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupProgressiveViews == null) {
        break missingId;
      }

      id = R.id.group_with_draw_views;
      Group groupWithDrawViews = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupWithDrawViews == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img_star_illis;
      ImageView imgStarIllis = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgStarIllis == null) {
        break missingId;
      }

      id = R.id.liv_campaign_image;
      LazyImageView livCampaignImage = (LazyImageView) ViewFinder.findChildViewById(rootView, id);
      if (livCampaignImage == null) {
        break missingId;
      }

      id = R.id.obtn_join;
      OpetButton obtnJoin = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (obtnJoin == null) {
        break missingId;
      }

      id = R.id.op_ivr;
      OpetIVRButton opIvr = (OpetIVRButton) ViewFinder.findChildViewById(rootView, id);
      if (opIvr == null) {
        break missingId;
      }

      id = R.id.opet_trackbar;
      OpetTrackBar opetTrackbar = (OpetTrackBar) ViewFinder.findChildViewById(rootView, id);
      if (opetTrackbar == null) {
        break missingId;
      }

      // The null check runs before the nested bind, so LayoutParticipateCampaignBinding.bind is
      // only ever given a view that was actually found.
      id = R.id.participate_campaign_layout;
      View participateCampaignLayout = ViewFinder.findChildViewById(rootView, id);
      if (participateCampaignLayout == null) {
        break missingId;
      }
      // How that nested bind treats views missing inside the child is decided by
      // LayoutParticipateCampaignBinding, not by the missing-id handling of this method.
      LayoutParticipateCampaignBinding participateCampaignBinding =
          LayoutParticipateCampaignBinding.bind(participateCampaignLayout);

      id = R.id.shadow_cl_join_details;
      View shadowClJoinDetails = ViewFinder.findChildViewById(rootView, id);
      if (shadowClJoinDetails == null) {
        break missingId;
      }

      id = R.id.sv_fragment_campaign_details;
      ScrollView svFragmentCampaignDetails = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (svFragmentCampaignDetails == null) {
        break missingId;
      }

      id = R.id.tv_accumulation;
      TextView tvAccumulation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAccumulation == null) {
        break missingId;
      }

      id = R.id.tv_accumulation_title;
      TextView tvAccumulationTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAccumulationTitle == null) {
        break missingId;
      }

      id = R.id.tv_campaign_secondary_description;
      TextView tvCampaignSecondaryDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignSecondaryDescription == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      TextView tvCampaignTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tv_campaign_tracking_title;
      TextView tvCampaignTrackingTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignTrackingTitle == null) {
        break missingId;
      }

      id = R.id.tv_earned_code;
      TextView tvEarnedCode = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvEarnedCode == null) {
        break missingId;
      }

      id = R.id.tv_earned_point;
      TextView tvEarnedPoint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvEarnedPoint == null) {
        break missingId;
      }

      id = R.id.tv_earned_point_title;
      TextView tvEarnedPointTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvEarnedPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_title;
      TextView tvExpireDateTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_expirition_date;
      TextView tvExpiritionDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExpiritionDate == null) {
        break missingId;
      }

      id = R.id.tv_expirition_date_title;
      TextView tvExpiritionDateTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExpiritionDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_message;
      TextView tvLoginMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLoginMessage == null) {
        break missingId;
      }

      id = R.id.tv_target_accumulation;
      TextView tvTargetAccumulation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTargetAccumulation == null) {
        break missingId;
      }

      id = R.id.tv_target_accumulation_title;
      TextView tvTargetAccumulationTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTargetAccumulationTitle == null) {
        break missingId;
      }

      id = R.id.view_cl_join_details_margined_top;
      View viewClJoinDetailsMarginedTop = ViewFinder.findChildViewById(rootView, id);
      if (viewClJoinDetailsMarginedTop == null) {
        break missingId;
      }

      id = R.id.view_login_message_separator;
      View viewLoginMessageSeparator = ViewFinder.findChildViewById(rootView, id);
      if (viewLoginMessageSeparator == null) {
        break missingId;
      }

      id = R.id.wv_campaign_details;
      WebView wvCampaignDetails = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (wvCampaignDetails == null) {
        break missingId;
      }

      // rootLayout becomes rootView. The argument order must match the constructor's parameter
      // list, since the run of same-typed TextView arguments would not catch a mix-up at compile
      // time.
      return new FragmentCampaignDetailsBinding(rootLayout, clCampaignTracking,
          groupProgressiveViews, groupWithDrawViews, headerBar, imgStarIllis, livCampaignImage,
          obtnJoin, opIvr, opetTrackbar, participateCampaignBinding, tvAccumulation,
          tvAccumulationTitle, tvCampaignSecondaryDescription, tvCampaignTitle,
          tvCampaignTrackingTitle, tvEarnedCode, tvEarnedPoint, tvEarnedPointTitle, tvExpireDate,
          tvExpireDateTitle, tvExpiritionDate, tvExpiritionDateTitle, tvLoginMessage,
          tvTargetAccumulation, tvTargetAccumulationTitle, viewLoginMessageSeparator,
          wvCampaignDetails);
    }
    // id is the one whose lookup returned null when the break fired. getResourceName renders it in
    // package:type/entry form; for example, a missing tv_login_message gives a name ending in
    // id/tv_login_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a layout that lacks a required view at bind time, rather than leaving
    // a field null for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
