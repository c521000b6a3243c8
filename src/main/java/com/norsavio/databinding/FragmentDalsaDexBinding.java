/*
 * Holds typed references to the views of the fragment_fable_landing layout: containers, a track
 * bar, a header bar, a button and several text views under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind walks a fixed list of ids, hands each one to a4.a_2.O
 * with the root, and null-checks the result. Some of those ids are only required to be present and
 * are not kept in a field. The first null result stops the walk and raises an exception naming
 * that id. Otherwise the fourteen views, root included, go into the constructor in a fixed order.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.FableTrackBar;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentDalsaDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds cl_fable_container.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Holds cl_fable_content.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final FableTrackBar fableTrackBar;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Holds the view with id obtn_fable_discover.
   */
  @NonNull
  public final OpetButton discoverButton;

  /**
   * Holds the view with id tv_blue_chip_faq; the field name differs from the id.
   */
  @NonNull
  public final TextView briteTiaFaqText;

  @NonNull
  public final TextView fableInfoText;

  @NonNull
  public final TextView fableText;

  @NonNull
  public final TextView fableTitle;

  @NonNull
  public final TextView opetMobileTitle;

  /**
   * Holds tv_total_earned_fable_text, not a view with a count id.
   */
  @NonNull
  public final TextView fableCountText;

  @NonNull
  public final TextView totalEarnedFableTitle;

  /**
   * Parameters map to fields by position, not by name; for example, tvTotalEarnedFableText goes
   * into fableCountText. Several parameters share the TextView type, so swapping two of them still
   * compiles and shows the wrong text in the wrong place.
   */
  public FragmentDalsaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFableContainer, @NonNull ConstraintLayout clFableContent,
      @NonNull ConstraintLayout clTopContainer, @NonNull FableTrackBar fableTrackbar,
      @NonNull SecondaryHeaderBar headerBar, @NonNull OpetButton obtnFableDiscover,
      @NonNull TextView tvBriteTiaFaq, @NonNull TextView tvFableInfo, @NonNull TextView tvFableText,
      @NonNull TextView tvFableTitle, @NonNull TextView tvOpetMobileTitle,
      @NonNull TextView tvTotalEarnedFableText, @NonNull TextView tvTotalEarnedFableTitle) {
    this.rootView = rootView;
    this.containerLayout = clFableContainer;
    this.contentLayout = clFableContent;
    this.clTopContainer = clTopContainer;
    this.fableTrackBar = fableTrackbar;
    this.headerBar = headerBar;
    this.discoverButton = obtnFableDiscover;
    this.briteTiaFaqText = tvBriteTiaFaq;
    this.fableInfoText = tvFableInfo;
    this.fableText = tvFableText;
    this.fableTitle = tvFableTitle;
    this.opetMobileTitle = tvOpetMobileTitle;
    this.fableCountText = tvTotalEarnedFableText;
    this.totalEarnedFableTitle = tvTotalEarnedFableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalsaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalsaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fable_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalsaDexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks out of this labelled block, so the return is reached only when
    // all nineteen ids are found. id keeps the id that failed, so the exception reports it.
    missingId: {
      id = R.id.cl_fable_container;
      // Each result is cast to the expected type. A view with the right id but another type throws
      // ClassCastException here, not the missing-id error.
      ConstraintLayout clFableContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clFableContainer == null) {
        break missingId;
      }

      id = R.id.cl_fable_content;
      ConstraintLayout clFableContent = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clFableContent == null) {
        break missingId;
      }

      // cl_fable_tracking has to exist and be a ConstraintLayout, although the binding keeps no
      // field for it.
      id = R.id.cl_fable_tracking;
      ConstraintLayout clFableTracking = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clFableTracking == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = (ConstraintLayout) a4.a_2.O(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.fable_trackbar;
      FableTrackBar fableTrackbar = (FableTrackBar) a4.a_2.O(rootView, id);
      if (fableTrackbar == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // iv_icon and iv_star must both exist as ImageViews, or bind fails even though neither is
      // exposed.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) a4.a_2.O(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) a4.a_2.O(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.obtn_fable_discover;
      OpetButton obtnFableDiscover = (OpetButton) a4.a_2.O(rootView, id);
      if (obtnFableDiscover == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_faq;
      TextView tvBriteTiaFaq = (TextView) a4.a_2.O(rootView, id);
      if (tvBriteTiaFaq == null) {
        break missingId;
      }

      id = R.id.tv_fable_info;
      TextView tvFableInfo = (TextView) a4.a_2.O(rootView, id);
      if (tvFableInfo == null) {
        break missingId;
      }

      id = R.id.tv_fable_text;
      TextView tvFableText = (TextView) a4.a_2.O(rootView, id);
      if (tvFableText == null) {
        break missingId;
      }

      id = R.id.tv_fable_title;
      TextView tvFableTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvFableTitle == null) {
        break missingId;
      }

      id = R.id.tv_opet_mobile_title;
      TextView tvOpetMobileTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvOpetMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_earned_fable_text;
      TextView tvTotalEarnedFableText = (TextView) a4.a_2.O(rootView, id);
      if (tvTotalEarnedFableText == null) {
        break missingId;
      }

      id = R.id.tv_total_earned_fable_title;
      TextView tvTotalEarnedFableTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvTotalEarnedFableTitle == null) {
        break missingId;
      }

      // The last three ids, v_top_space, view_bottom and view_top_separator, are only checked for
      // presence. They come after every stored view, so one of them is reported only when all
      // stored views were found.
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

      id = R.id.view_top_separator;
      View viewTopSeparator = a4.a_2.O(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because most neighbours share
      // a type.
      return new FragmentDalsaDexBinding((ConstraintLayout) rootView, clFableContainer,
          clFableContent, clTopContainer, fableTrackbar, headerBar, obtnFableDiscover, tvBriteTiaFaq,
          tvFableInfo, tvFableText, tvFableTitle, tvOpetMobileTitle, tvTotalEarnedFableText,
          tvTotalEarnedFableTitle);
    }
    // Because checks run in a fixed order, the first missing id in that order is reported. If both
    // iv_star and view_bottom are absent, the message names iv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
