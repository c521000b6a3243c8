/*
 * Wraps an inflated landing layout in a ViewBinding whose public final fields are direct
 * references to its views. The inflate overloads build the view tree from
 * R.layout.fragment_blue_chip_landing and hand the root to bind. bind checks a fixed list of IDs
 * in order and casts each result to its expected widget type. It then either constructs the
 * binding or throws, naming the first ID whose lookup returned null. Barriers, guidelines, groups
 * and other views must exist for bind to succeed, but only the views passed to the constructor
 * become fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.norsavio.R;
import com.norsavio.core.view.OpetTrackBar;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances hold no state beyond the final view references assigned once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentBriteTiaLandingBinding implements ViewBinding {
  /**
   * The same object as the root view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout clMemberContainer;

  public final SecondaryHeaderBar headerBar;

  public final ImageView starIllisImage;

  public final OpetTrackBar trackBar;

  public final TextView tvProgramPrivileges;

  public final TextView tvFaq;

  public final TextView tvGain;

  public final TextView tvInfo;

  public final TextView tvBriteTiaInfo;

  public final TextView tvCurrentPoint;

  public final TextView tvCurrentPointLabel;

  public final TextView tvPrivilege;

  public final TextView tvSegment;

  public final TextView tvSegmentRange;

  public final TextView tvStation;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvPoint;

  public final TextView tvSegmentLoggedIn;

  public final TextView tvPointForUpperSegment;

  public final TextView tvPointForUpperSegmentLabel;

  public final TextView tvVehicle;

  public final View cardBackground;

  public final ConstraintLayout pointButton;

  public final ConstraintLayout segmentButton;

  public final ConstraintLayout vehicleButton;

  /**
   * Only stores references and does no lookup or null check, so non-null views are ensured only
   * when construction goes through bind.
   */
  public FragmentBriteTiaLandingBinding(ConstraintLayout rootLayout,
      ConstraintLayout memberContainer, SecondaryHeaderBar headerBar,
      ImageView starIllisImage, OpetTrackBar trackBar,
      TextView advantageText, TextView faqText, TextView gainText,
      TextView infoText, TextView infoLabel, TextView pointText,
      TextView briteTiaPointTitle, TextView privilegeText,
      TextView segmentText, TextView briteTiaSegmentTitle,
      TextView stationsText, TextView ownerNameText,
      TextView phoneText, TextView pointTitle, TextView segmentTitle,
      TextView targetAccumulation, TextView targetAccumulationTitle,
      TextView vehicleTitle, View cardBackground,
      ConstraintLayout pointView, ConstraintLayout segmentView,
      ConstraintLayout vehicleView) {
    this.rootLayout = rootLayout;
    this.clMemberContainer = memberContainer;
    this.headerBar = headerBar;
    this.starIllisImage = starIllisImage;
    this.trackBar = trackBar;
    // Field and parameter names differ from here on: tvProgramPrivileges holds the view bind found
    // under tv_advantage.
    this.tvProgramPrivileges = advantageText;
    this.tvFaq = faqText;
    this.tvGain = gainText;
    this.tvInfo = infoText;
    this.tvBriteTiaInfo = infoLabel;
    // tvCurrentPoint and tvCurrentPointLabel take the tv_blue_chip_point and
    // tv_blue_chip_point_title views, while tvPoint below takes tv_point_title; keep the two apart
    // when editing.
    this.tvCurrentPoint = pointText;
    this.tvCurrentPointLabel = briteTiaPointTitle;
    this.tvPrivilege = privilegeText;
    this.tvSegment = segmentText;
    this.tvSegmentRange = briteTiaSegmentTitle;
    this.tvStation = stationsText;
    this.tvName = ownerNameText;
    this.tvPhone = phoneText;
    this.tvPoint = pointTitle;
    // tvSegmentLoggedIn receives the tv_segment_title view and tvSegment the tv_blue_chip_segment
    // view, so the field name does not follow the ID.
    this.tvSegmentLoggedIn = segmentTitle;
    // tvPointForUpperSegment and its label come from tv_target_accumulation and
    // tv_target_accumulation_title.
    this.tvPointForUpperSegment = targetAccumulation;
    this.tvPointForUpperSegmentLabel = targetAccumulationTitle;
    this.tvVehicle = vehicleTitle;
    this.cardBackground = cardBackground;
    // The three button fields are the view_point, view_segment and view_vehicle containers.
    this.pointButton = pointView;
    this.segmentButton = segmentView;
    this.vehicleButton = vehicleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is left detached, so
   * the caller must add it to a hierarchy itself.
   */
  public static FragmentBriteTiaLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  public static FragmentBriteTiaLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without attaching it. The returned view is therefore the layout root, not the
    // parent, and attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_blue_chip_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere; rootView must itself be a ConstraintLayout and
   * contain every ID checked below, otherwise this throws rather than returning a partial binding.
   */
  public static FragmentBriteTiaLandingBinding bind(View rootView) {
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block to the throw after it, skipping the return; at
    // that point id holds the ID of the lookup that just failed.
    missingId: {
      // id is set before each lookup so the throw can name it. For example, if both barriers are
      // found but cl_campaign_tracking yields null, the third check breaks with id still equal to
      // R.id.cl_campaign_tracking.
      id = R.id.barrier_accumulation;
      Barrier barrierAccumulation = (Barrier) a4.a_2.O(rootView, id);
      if (barrierAccumulation == null) {
        break missingId;
      }

      id = R.id.barrier_track_bar_bottom;
      Barrier barrierTrackBarBottom = (Barrier) a4.a_2.O(rootView, id);
      if (barrierTrackBarBottom == null) {
        break missingId;
      }

      id = R.id.cl_campaign_tracking;
      ConstraintLayout clCampaignTracking = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clCampaignTracking == null) {
        break missingId;
      }

      id = R.id.cl_card_container;
      ConstraintLayout clCardContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once those four IDs have been found; a missing one among them
      // is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_grid_container;
      ConstraintLayout clGridContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clGridContainer == null) {
        break missingId;
      }

      id = R.id.cl_member_container;
      ConstraintLayout memberContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.ftv_logo;
      FontTextView ftvLogo = (FontTextView) a4.a_2.O(rootView, id);
      if (ftvLogo == null) {
        break missingId;
      }

      // Layout helpers such as this Group and the Guideline below must exist like any other view,
      // even though they are not stored.
      id = R.id.group_progressive_views;
      Group groupProgressiveViews = (Group) a4.a_2.O(rootView, id);
      if (groupProgressiveViews == null) {
        break missingId;
      }

      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = (Guideline) a4.a_2.O(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.im_point;
      ImageView imPoint = (ImageView) a4.a_2.O(rootView, id);
      if (imPoint == null) {
        break missingId;
      }

      id = R.id.im_segment;
      ImageView imSegment = (ImageView) a4.a_2.O(rootView, id);
      if (imSegment == null) {
        break missingId;
      }

      id = R.id.im_vehicle;
      ImageView imVehicle = (ImageView) a4.a_2.O(rootView, id);
      if (imVehicle == null) {
        break missingId;
      }

      id = R.id.img_star_illis;
      ImageView starIllisImage = (ImageView) a4.a_2.O(rootView, id);
      if (starIllisImage == null) {
        break missingId;
      }

      id = R.id.opet_trackbar;
      OpetTrackBar trackBar = (OpetTrackBar) a4.a_2.O(rootView, id);
      if (trackBar == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView advantageText = (TextView) a4.a_2.O(rootView, id);
      if (advantageText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_faq;
      TextView faqText = (TextView) a4.a_2.O(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_gain;
      TextView gainText = (TextView) a4.a_2.O(rootView, id);
      if (gainText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_info;
      TextView infoText = (TextView) a4.a_2.O(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_info_label;
      TextView infoLabel = (TextView) a4.a_2.O(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_point;
      TextView pointText = (TextView) a4.a_2.O(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_point_title;
      TextView briteTiaPointTitle = (TextView) a4.a_2.O(rootView, id);
      if (briteTiaPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_privilege;
      TextView privilegeText = (TextView) a4.a_2.O(rootView, id);
      if (privilegeText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_segment;
      TextView segmentText = (TextView) a4.a_2.O(rootView, id);
      if (segmentText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_segment_title;
      TextView briteTiaSegmentTitle = (TextView) a4.a_2.O(rootView, id);
      if (briteTiaSegmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_stations;
      TextView stationsText = (TextView) a4.a_2.O(rootView, id);
      if (stationsText == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView ownerNameText = (TextView) a4.a_2.O(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = (TextView) a4.a_2.O(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView pointTitle = (TextView) a4.a_2.O(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.tv_segment_title;
      TextView segmentTitle = (TextView) a4.a_2.O(rootView, id);
      if (segmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_accumulation;
      TextView targetAccumulation = (TextView) a4.a_2.O(rootView, id);
      if (targetAccumulation == null) {
        break missingId;
      }

      id = R.id.tv_target_accumulation_title;
      TextView targetAccumulationTitle = (TextView) a4.a_2.O(rootView, id);
      if (targetAccumulationTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      TextView vehicleTitle = (TextView) a4.a_2.O(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      id = R.id.v_background_radius;
      // Views looked up as plain View need no cast, so any widget type under these IDs is
      // accepted.
      View vBackgroundRadius = a4.a_2.O(rootView, id);
      if (vBackgroundRadius == null) {
        break missingId;
      }

      id = R.id.v_card_background;
      View cardBackground = a4.a_2.O(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = a4.a_2.O(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_horizontal_bottom_menu;
      LinearLayout viewHorizontalBottomMenu = (LinearLayout) a4.a_2.O(rootView, id);
      if (viewHorizontalBottomMenu == null) {
        break missingId;
      }

      id = R.id.view_horizontal_top_menu;
      LinearLayout viewHorizontalTopMenu = (LinearLayout) a4.a_2.O(rootView, id);
      if (viewHorizontalTopMenu == null) {
        break missingId;
      }

      id = R.id.view_point;
      ConstraintLayout pointView = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.view_segment;
      ConstraintLayout segmentView = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.view_support;
      ConstraintLayout viewSupport = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = a4.a_2.O(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      id = R.id.view_vehicle;
      ConstraintLayout vehicleView = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      // Arguments are matched by position and most are TextViews, so swapping two in this call or
      // in the constructor still compiles but binds fields to the wrong views.
      return new FragmentBriteTiaLandingBinding(rootLayout, memberContainer,
          headerBar, starIllisImage, trackBar, advantageText, faqText, gainText, infoText,
          infoLabel, pointText, briteTiaPointTitle, privilegeText, segmentText,
          briteTiaSegmentTitle, stationsText, ownerNameText, phoneText, pointTitle, segmentTitle,
          targetAccumulation, targetAccumulationTitle, vehicleTitle, cardBackground, pointView,
          segmentView, vehicleView);
    }
    // Only reached through a break; getResourceName gives the full package:type/entry name of the
    // failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and a NullPointerException is what
    // callers see when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
