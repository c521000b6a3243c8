/*
 * Binds the customer info header and exposes the avatar, notification badge, title and subtitle.
 * bind checks six ids in order, including a barrier and a vertical guideline that must exist in
 * the layout but are not kept in the binding. The first id not found is turned into its resource
 * name and thrown in a NullPointerException. On success, the root is cast to ConstraintLayout and
 * the four views are passed to the constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norsavio.R;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns what it is given and does no checking; only bind guarantees that all views belong to
   * the same inflated root.
   */
  public ViewCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUserAvatar, @NonNull TextView tvNotificationBadge,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required only for presence; the barrier reference is dropped once found.
      Barrier barrierImgSectionStart = ViewFinder.findRequiredView(rootView, R.id.barrier_img_section_start);
      if (barrierImgSectionStart == null) {
        id = R.id.barrier_img_section_start;
        break missingId;
      }

      // The cast comes after the barrier check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The guideline is also only checked, not stored; removing it from the layout makes every
      // bind fail.
      Guideline guide50 = ViewFinder.findRequiredView(rootView, R.id.guide_vertical_50);
      if (guide50 == null) {
        id = R.id.guide_vertical_50;
        break missingId;
      }

      ImageView imgUserAvatar = ViewFinder.findRequiredView(rootView, R.id.img_user_avatar);
      if (imgUserAvatar == null) {
        id = R.id.img_user_avatar;
        break missingId;
      }

      // Looked up after the avatar, so a layout missing both reports img_user_avatar.
      TextView tvNotificationBadge = ViewFinder.findRequiredView(rootView, R.id.tv_notification_badge);
      if (tvNotificationBadge == null) {
        id = R.id.tv_notification_badge;
        break missingId;
      }

      TextView tvSubtitle = ViewFinder.findRequiredView(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }

      TextView tvTitle = ViewFinder.findRequiredView(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ViewCustomerInfoBinding(root, imgUserAvatar,
          tvNotificationBadge, tvSubtitle, tvTitle);
    }
    // A missing tv_subtitle, for example, gives a name of the form package:id/tv_subtitle after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
