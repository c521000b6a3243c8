/*
 * Gives typed access to the views of the item_blue_chip_create_your_campaign_button layout. Both
 * inflate overloads inflate that layout and pass the root to bind. Callers that already hold an
 * inflated root can call bind directly. bind looks up each required child by id and throws, naming
 * the first id it cannot find. Every field is set once in bind, and nothing is looked up again
 * later.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import util.ViewFinder;

public final class ItemBriteTiaCreateYourCampaignButtonBinding implements ViewBinding {
  /**
   * rootView and rootLayout refer to the same ConstraintLayout, because bind casts the one root
   * into both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View radioIndicator;

  @NonNull
  public final TextView label;

  public ItemBriteTiaCreateYourCampaignButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvText, @NonNull View radioIndicator,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvText = tvText;
    this.radioIndicator = radioIndicator;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_blue_chip_create_your_campaign_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaCreateYourCampaignButtonBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
    // before any child lookup.
    ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order tv_text, radio_indicator, label, and the first null one leaves the
    // block. id still holds that lookup's id, so only the first absent view is reported.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewFinder.find(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.radio_indicator;
      View radioIndicator = ViewFinder.find(rootView, id);
      if (radioIndicator == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewFinder.find(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemBriteTiaCreateYourCampaignButtonBinding((ConstraintLayout) rootView,
          rootLayout_, tvText, radioIndicator, label);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
