/*
 * Wraps the campaign detail screen layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller can pass a LayoutInflater to inflate, which inflates
 * R.layout.fragment_blue_chip_campaign_detail and hands the result to bind, or pass an already
 * inflated root straight to bind. bind checks each required id under the root in a fixed order. It
 * stops at the first absent id with a NullPointerException that names it, and otherwise builds the
 * binding through the constructor. The instance keeps only the view references captured at bind
 * time.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetIVRButton;
import com.norsavio.core.view.SecondaryHeaderBar;

/**
 * Immutable holder: the constructor assigns every field once and each is declared non-null, so
 * code that got the binding from bind can use the views without null checks.
 */
public final class FragmentBriteTiaCampaignDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments; a
   * change made through either field affects one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout clRemainingParticipateContent;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final LazyImageView campaignImage;

  @NonNull
  public final OpetButton obtnJoin;

  @NonNull
  public final OpetIVRButton opetIvrButton;

  @NonNull
  public final TextView tvCampaignInfoText;

  @NonNull
  public final TextView tvCampaignInfoTitle;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvRemainingParticipate;

  @NonNull
  public final TextView tvRemainingParticipateTitle;

  @NonNull
  public final TextView tvTotalParticipate;

  @NonNull
  public final TextView tvTotalParticipateTitle;

  @NonNull
  public final WebView campaignDetailsWebView;

  /**
   * Parameter names follow the layout ids while several fields use other names: livCampaignImage
   * is stored as campaignImage, opIvr as opetIvrButton, tvRemainingParticipateText as
   * tvRemainingParticipate and wvCampaignDetails as campaignDetailsWebView. Keep the argument
   * order in step with the call at the end of bind when adding a view.
   */
  public FragmentBriteTiaCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountdownRoot,
      @NonNull ConstraintLayout clRemainingParticipateContent, @NonNull SecondaryHeaderBar headerBar,
      @NonNull LazyImageView livCampaignImage, @NonNull OpetButton obtnJoin,
      @NonNull OpetIVRButton opIvr, @NonNull TextView tvCampaignInfoText,
      @NonNull TextView tvCampaignInfoTitle, @NonNull TextView tvCampaignTitle,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvRemainingParticipateText,
      @NonNull TextView tvRemainingParticipateTitle, @NonNull TextView tvTotalParticipateText,
      @NonNull TextView tvTotalParticipateTitle, @NonNull WebView wvCampaignDetails) {
    this.rootView = rootView;
    this.rootAlias = clCountdownRoot;
    this.clRemainingParticipateContent = clRemainingParticipateContent;
    this.headerBar = headerBar;
    this.campaignImage = livCampaignImage;
    this.obtnJoin = obtnJoin;
    this.opetIvrButton = opIvr;
    this.tvCampaignInfoText = tvCampaignInfoText;
    this.tvCampaignInfoTitle = tvCampaignInfoTitle;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRemainingParticipate = tvRemainingParticipateText;
    this.tvRemainingParticipateTitle = tvRemainingParticipateTitle;
    this.tvTotalParticipate = tvTotalParticipateText;
    this.tvTotalParticipateTitle = tvTotalParticipateTitle;
    this.campaignDetailsWebView = wvCampaignDetails;
  }

  /**
   * Satisfies ViewBinding by returning the outermost ConstraintLayout, the view to attach or hand
   * back as the screen's content; it is the same object as rootAlias.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated tree gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBriteTiaCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriteTiaCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it.
    // attachToRoot stays false so LayoutInflater returns the layout root itself rather than the
    // parent, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_blue_chip_campaign_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBriteTiaCampaignDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, and
    // only the full success path returns from inside. Reaching the code after the block therefore
    // always means a view was missing.
    missingId: {
      // The aligner, barrier, scroll view, shadow and margin views are checked for presence only.
      // No field keeps them, but a layout lacking any of them still makes bind throw.
      id = R.id.aligner_content_bottom;
      View alignerContentBottom = ViewFinder.findChildViewById(rootView, id);
      if (alignerContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_button;
      Barrier barrierButton = ViewFinder.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_top;
      Barrier barrierContentTop = ViewFinder.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewFinder.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cl_campaign_content;
      ConstraintLayout clCampaignContent = ViewFinder.findChildViewById(rootView, id);
      if (clCampaignContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the six lookups above have succeeded.
      ConstraintLayout clCountdownRoot = (ConstraintLayout) rootView;

      id = R.id.cl_join_details;
      ConstraintLayout clJoinDetails = ViewFinder.findChildViewById(rootView, id);
      if (clJoinDetails == null) {
        break missingId;
      }

      id = R.id.cl_remaining_participate_content;
      ConstraintLayout clRemainingParticipateContent = ViewFinder.findChildViewById(rootView, id);
      if (clRemainingParticipateContent == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.liv_campaign_image;
      LazyImageView livCampaignImage = ViewFinder.findChildViewById(rootView, id);
      if (livCampaignImage == null) {
        break missingId;
      }

      id = R.id.obtn_join;
      OpetButton obtnJoin = ViewFinder.findChildViewById(rootView, id);
      if (obtnJoin == null) {
        break missingId;
      }

      id = R.id.op_ivr;
      OpetIVRButton opIvr = ViewFinder.findChildViewById(rootView, id);
      if (opIvr == null) {
        break missingId;
      }

      id = R.id.shadow_cl_join_details;
      View shadowClJoinDetails = ViewFinder.findChildViewById(rootView, id);
      if (shadowClJoinDetails == null) {
        break missingId;
      }

      id = R.id.sv_fragment_campaign_details;
      ScrollView svFragmentCampaignDetails = ViewFinder.findChildViewById(rootView, id);
      if (svFragmentCampaignDetails == null) {
        break missingId;
      }

      id = R.id.tv_campaign_info_text;
      TextView tvCampaignInfoText = ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignInfoText == null) {
        break missingId;
      }

      id = R.id.tv_campaign_info_title;
      TextView tvCampaignInfoTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      TextView tvCampaignTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewFinder.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_participate_text;
      TextView tvRemainingParticipateText = ViewFinder.findChildViewById(rootView, id);
      if (tvRemainingParticipateText == null) {
        break missingId;
      }

      id = R.id.tv_remaining_participate_title;
      TextView tvRemainingParticipateTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvRemainingParticipateTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_participate_text;
      TextView tvTotalParticipateText = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalParticipateText == null) {
        break missingId;
      }

      id = R.id.tv_total_participate_title;
      TextView tvTotalParticipateTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalParticipateTitle == null) {
        break missingId;
      }

      id = R.id.view_cl_join_details_margined_top;
      View viewClJoinDetailsMarginedTop = ViewFinder.findChildViewById(rootView, id);
      if (viewClJoinDetailsMarginedTop == null) {
        break missingId;
      }

      id = R.id.wv_campaign_details;
      WebView wvCampaignDetails = ViewFinder.findChildViewById(rootView, id);
      if (wvCampaignDetails == null) {
        break missingId;
      }

      // clCountdownRoot fills both rootView and rootAlias. Views that were only checked, such as
      // the barriers, are not passed on.
      return new FragmentBriteTiaCampaignDetailBinding(clCountdownRoot, clCountdownRoot,
          clRemainingParticipateContent, headerBar, livCampaignImage, obtnJoin, opIvr,
          tvCampaignInfoText, tvCampaignInfoTitle, tvCampaignTitle, tvPassword, tvPasswordTitle,
          tvRemainingParticipateText, tvRemainingParticipateTitle, tvTotalParticipateText,
          tvTotalParticipateTitle, wvCampaignDetails);
    }
    // id is the last value assigned before the break. For example, if tv_password is absent, the
    // message ends with that entry's full resource name, which getResourceName gives in
    // package:id/tv_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
