/*
 * Wraps the inflated participate-campaign layout in an object with final fields for the campaign
 * title and expiry texts, two single-line inputs with their error tooltips, the join button and an
 * inner ConstraintLayout, all under a CoordinatorLayout root. Callers either use an inflate
 * overload or hand an existing view to bind, and both paths end in bind. bind looks up every
 * required id under the root and builds the binding only if all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so the layout resource and this class
 * must stay in step.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class LayoutParticipateCampaignBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout background;

  @NonNull
  public final ConstraintLayout clLayoutParticipateCampaign;

  @NonNull
  public final OpetButton obtnJoin;

  @NonNull
  public final SingleLineInputView slivPrimaryInput;

  @NonNull
  public final SingleLineInputView slivSecondaryInput;

  @NonNull
  public final ErrorToolTip tooltipPrimaryInput;

  @NonNull
  public final ErrorToolTip tooltipSecondaryInput;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Only stores the views it is given and checks nothing, so it is bind that guarantees the
   * non-null fields.
   */
  public LayoutParticipateCampaignBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout background, @NonNull ConstraintLayout clLayoutParticipateCampaign,
      @NonNull OpetButton obtnJoin, @NonNull SingleLineInputView slivPrimaryInput,
      @NonNull SingleLineInputView slivSecondaryInput, @NonNull ErrorToolTip tooltipPrimaryInput,
      @NonNull ErrorToolTip tooltipSecondaryInput, @NonNull TextView tvCampaignTitle,
      @NonNull TextView tvExpireDate) {
    this.root = root;
    this.background = background;
    this.clLayoutParticipateCampaign = clLayoutParticipateCampaign;
    this.obtnJoin = obtnJoin;
    this.slivPrimaryInput = slivPrimaryInput;
    this.slivSecondaryInput = slivSecondaryInput;
    this.tooltipPrimaryInput = tooltipPrimaryInput;
    this.tooltipSecondaryInput = tooltipSecondaryInput;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvExpireDate = tvExpireDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutParticipateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root while attaching stays under this method's control. If attachToParent is true and
    // parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_participate_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view fails the same way for newly inflated and
    // existing hierarchies.
    return bind(root);
  }

  @NonNull
  public static LayoutParticipateCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. For example, if tooltip_primary_input is absent, the six lookups
    // before it succeed and the exception names that resource.
    missingId: {
      id = R.id.background;
      View backgroundView = ViewFinder.find(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      CoordinatorLayout background = (CoordinatorLayout) rootView;

      id = R.id.cl_layout_participate_campaign;
      ConstraintLayout clLayoutParticipateCampaign = ViewFinder.find(rootView, id);
      if (clLayoutParticipateCampaign == null) {
        break missingId;
      }

      id = R.id.obtn_join;
      OpetButton obtnJoin = ViewFinder.find(rootView, id);
      if (obtnJoin == null) {
        break missingId;
      }

      // sheet_notch, and later the two aligner views and the separator, must be present for bind
      // to succeed, but the binding does not keep them.
      id = R.id.sheet_notch;
      View sheetNotch = ViewFinder.find(rootView, id);
      if (sheetNotch == null) {
        break missingId;
      }

      id = R.id.sliv_primary_input;
      SingleLineInputView slivPrimaryInput = ViewFinder.find(rootView, id);
      if (slivPrimaryInput == null) {
        break missingId;
      }

      id = R.id.sliv_secondary_input;
      SingleLineInputView slivSecondaryInput = ViewFinder.find(rootView, id);
      if (slivSecondaryInput == null) {
        break missingId;
      }

      id = R.id.tooltip_primary_input;
      ErrorToolTip tooltipPrimaryInput = ViewFinder.find(rootView, id);
      if (tooltipPrimaryInput == null) {
        break missingId;
      }

      id = R.id.tooltip_secondary_input;
      ErrorToolTip tooltipSecondaryInput = ViewFinder.find(rootView, id);
      if (tooltipSecondaryInput == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      TextView tvCampaignTitle = ViewFinder.find(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewFinder.find(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg_aligner;
      View viewBottomBgAligner = ViewFinder.find(rootView, id);
      if (viewBottomBgAligner == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewFinder.find(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_top_bg_aligner;
      View viewTopBgAligner = ViewFinder.find(rootView, id);
      if (viewTopBgAligner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root must also be a
      // CoordinatorLayout, or this cast throws a ClassCastException.
      return new LayoutParticipateCampaignBinding((CoordinatorLayout) rootView, background,
          clLayoutParticipateCampaign, obtnJoin, slivPrimaryInput, slivSecondaryInput,
          tooltipPrimaryInput, tooltipSecondaryInput, tvCampaignTitle, tvExpireDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
