/*
 * Gives typed access to the views of the item_campaign layout: a banner image, a targeted-badge
 * group, a participation badge and banner date, tag and title text. inflate builds the layout and
 * passes its root to bind. bind checks nine child ids in order and throws, naming the first one
 * absent. Three checked views, the barrier and the two badge images, must exist but are not
 * stored. rootView and rootLayout end up as the same object.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import util.ViewFinder;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group, which lets the views it references be shown or hidden together
   * through this one field.
   */
  @NonNull
  public final Group groupBadgeTargeted;

  /**
   * Typed as the project's LazyImageView, so the view under img_banner must be that class or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LazyImageView imgBanner;

  @NonNull
  public final TextView tvBadgeParticipation;

  @NonNull
  public final AppCompatTextView tvBannerDate;

  @NonNull
  public final AppCompatTextView tvBannerTag;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  public ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Group groupBadgeTargeted,
      @NonNull LazyImageView imgBanner, @NonNull TextView tvBadgeParticipation,
      @NonNull AppCompatTextView tvBannerDate, @NonNull AppCompatTextView tvBannerTag,
      @NonNull AppCompatTextView tvBannerTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.groupBadgeTargeted = groupBadgeTargeted;
    this.imgBanner = imgBanner;
    this.tvBadgeParticipation = tvBadgeParticipation;
    this.tvBannerDate = tvBannerDate;
    this.tvBannerTag = tvBannerTag;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is checked first and is not kept. A layout without it is reported as missing
      // even before the root type is checked.
      id = R.id.barrier_date_tag_bottom;
      Barrier barrierDateTagBottom = (Barrier) ViewFinder.find(rootView, id);
      if (barrierDateTagBottom == null) {
        break missingId;
      }

      // This cast runs only after the barrier is found, and the same object is later passed as
      // both rootView and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.group_badge_targeted;
      Group groupBadgeTargeted = (Group) ViewFinder.find(rootView, id);
      if (groupBadgeTargeted == null) {
        break missingId;
      }

      // Both badge images must be present for bind to succeed, yet neither is passed to the
      // constructor.
      id = R.id.img_badge_targeted_bg;
      ImageView imgBadgeTargetedBg = (ImageView) ViewFinder.find(rootView, id);
      if (imgBadgeTargetedBg == null) {
        break missingId;
      }

      id = R.id.img_badge_targeted_font;
      ImageView imgBadgeTargetedFont = (ImageView) ViewFinder.find(rootView, id);
      if (imgBadgeTargetedFont == null) {
        break missingId;
      }

      id = R.id.img_banner;
      LazyImageView imgBanner = (LazyImageView) ViewFinder.find(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_badge_participation;
      TextView tvBadgeParticipation = (TextView) ViewFinder.find(rootView, id);
      if (tvBadgeParticipation == null) {
        break missingId;
      }

      id = R.id.tv_banner_date;
      // The three banner text views are cast to AppCompatTextView, so a plain TextView under these
      // ids throws a ClassCastException.
      AppCompatTextView tvBannerDate = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tvBannerDate == null) {
        break missingId;
      }

      id = R.id.tv_banner_tag;
      AppCompatTextView tvBannerTag = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tvBannerTag == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; rootView and rootLayout receive the
      // same object.
      return new ItemCampaignBinding((ConstraintLayout) rootView, rootLayout, groupBadgeTargeted,
          imgBanner, tvBadgeParticipation, tvBannerDate, tvBannerTag, tvBannerTitle);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
