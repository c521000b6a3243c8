/*
 * Binds a campaign banner item with a ConstraintLayout root, two content containers, a
 * LazyImageView banner and three text views. Both inflate overloads end in bind. bind checks six
 * ids in a fixed order and throws a NullPointerException naming the first one not found. The root
 * is stored twice, as rootLayout and as rootContainer. The remaining fields are filled from ids
 * whose names differ from the field names.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the item_blue_chip_create_your_campaign.xml layout file.
 */
public final class ItemBriteTiaCreateYourCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clDateContent;

  /**
   * bind passes the root view here too, so this equals rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clRemainingParticipateContent;

  /**
   * Bound from id img_banner; bannerTitle, dateText and participateText come from tv_banner_title,
   * tv_date_text and tv_participate_text.
   */
  @NonNull
  public final LazyImageView bannerImage;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView participateText;

  /**
   * Keeps the references unchecked. bind only calls it after all six lookups succeed, so a direct
   * caller should pass views from one tree.
   */
  public ItemBriteTiaCreateYourCampaignBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dateContent, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout remainingParticipateContent, @NonNull LazyImageView bannerImage,
      @NonNull AppCompatTextView bannerTitle, @NonNull TextView dateText,
      @NonNull TextView participateText) {
    this.rootLayout = rootLayout;
    this.clDateContent = dateContent;
    this.rootContainer = rootContainer;
    this.clRemainingParticipateContent = remainingParticipateContent;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.dateText = dateText;
    this.participateText = participateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_blue_chip_create_your_campaign, parent, false);
    if (attachToParent) {
      // Runs when attachToParent is true and then needs a non-null parent, or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_date_content;
      ConstraintLayout clDateContent = ViewFinder.findChildViewById(rootView, id);
      if (clDateContent == null) {
        break missingId;
      }

      // The cast sits after the cl_date_content lookup, so that id is checked before a wrong root
      // type would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_remaining_participate_content;
      ConstraintLayout clRemainingParticipateContent = ViewFinder.findChildViewById(rootView, id);
      if (clRemainingParticipateContent == null) {
        break missingId;
      }

      id = R.id.img_banner;
      LazyImageView imgBanner = ViewFinder.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewFinder.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_participate_text;
      TextView tvParticipateText = ViewFinder.findChildViewById(rootView, id);
      if (tvParticipateText == null) {
        break missingId;
      }

      // rootLayout appears twice, in the first and third positions, filling both rootLayout and
      // rootContainer. The order otherwise follows the constructor's parameters.
      return new ItemBriteTiaCreateYourCampaignBinding(rootLayout, clDateContent, rootLayout,
          clRemainingParticipateContent, imgBanner, tvBannerTitle, tvDateText, tvParticipateText);
    }
    // Example: if tv_date_text is absent, id holds R.id.tv_date_text and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
