/*
 * Wraps the inflated payment card selection layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_payment_card_select and pass its root to bind. bind looks up thirty ids in a
 * fixed order and constructs the binding only when all of them are found. The first id that comes
 * back null ends the lookups and becomes a NullPointerException that names that resource. Nineteen
 * views, the root included, reach the constructor and are kept as fields; the remaining twelve
 * lookups only prove that their views exist.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import a4.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.view.CircleChronometer;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references into one inflated view tree. The fields are final and marked non-null,
 * and bind passes none that is null, so callers can use them without checks.
 */
public final class FragmentPaymentCardSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxPoint;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final CircleChronometer countdownTimer;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final OpetButton obtnAddCard;

  @NonNull
  public final RecyclerView rvMasterpassCardList;

  @NonNull
  public final SingleLineInputView slivUsagePoint;

  @NonNull
  public final ErrorToolTip tooltipUsagePoint;

  @NonNull
  public final TextView tvCheckboxText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalPointText;

  @NonNull
  public final TextView tvUsagePointSuffix;

  @NonNull
  public final TextView tvUsagePointTitle;

  /**
   * Stores each argument unchanged and performs no lookups or checks. Code that calls it directly
   * rather than through bind must supply non-null views from the same tree itself.
   */
  public FragmentPaymentCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxPoint, @NonNull ConstraintLayout clPoint,
      @NonNull CircleChronometer countdownTimer, @NonNull SecondaryHeaderBar headerBar,
      @NonNull OpetButton obtnAddCard, @NonNull RecyclerView rvMasterpassCardList,
      @NonNull SingleLineInputView slivUsagePoint, @NonNull ErrorToolTip tooltipUsagePoint,
      @NonNull TextView tvCheckboxText, @NonNull TextView tvDate, @NonNull TextView tvPlate,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPoint, @NonNull TextView tvTotalPointText,
      @NonNull TextView tvUsagePointSuffix, @NonNull TextView tvUsagePointTitle) {
    this.rootView = rootView;
    this.checkBoxPoint = checkBoxPoint;
    this.clPoint = clPoint;
    this.countdownTimer = countdownTimer;
    this.headerBar = headerBar;
    this.obtnAddCard = obtnAddCard;
    this.rvMasterpassCardList = rvMasterpassCardList;
    this.slivUsagePoint = slivUsagePoint;
    this.tooltipUsagePoint = tooltipUsagePoint;
    this.tvCheckboxText = tvCheckboxText;
    this.tvDate = tvDate;
    this.tvPlate = tvPlate;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvTitle = tvTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalPointText = tvTotalPointText;
    this.tvUsagePointSuffix = tvUsagePointSuffix;
    this.tvUsagePointTitle = tvUsagePointTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its ConstraintLayout type kept, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPaymentCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, LayoutInflater would
    // return parent instead, which bind could not use. The parent, when given, still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_card_select, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly; a null
    // parent with true throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from fragment_payment_card_select or a layout with the same ids, since
   * every lookup searches beneath rootView.
   */
  @NonNull
  public static FragmentPaymentCardSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and leaves id
    // holding the id that failed. Success returns from inside the block, so the throw below is
    // reached only on failure.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.check_box_point;
      AppCompatCheckBox checkBoxPoint = ViewFinder.findViewById(rootView, id);
      if (checkBoxPoint == null) {
        break missingId;
      }

      // cl_payment_button must exist, but like eleven other lookups here it is not passed to the
      // constructor and has no field.
      id = R.id.cl_payment_button;
      ConstraintLayout clPaymentButton = ViewFinder.findViewById(rootView, id);
      if (clPaymentButton == null) {
        break missingId;
      }

      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewFinder.findViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.cl_scroll_content;
      ConstraintLayout clScrollContent = ViewFinder.findViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.countdown_timer;
      CircleChronometer countdownTimer = ViewFinder.findViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_bar_underline;
      View headerBarUnderline = ViewFinder.findViewById(rootView, id);
      if (headerBarUnderline == null) {
        break missingId;
      }

      id = R.id.nsv_payment_card_list;
      NestedScrollView nsvPaymentCardList = ViewFinder.findViewById(rootView, id);
      if (nsvPaymentCardList == null) {
        break missingId;
      }

      id = R.id.obtn_add_card;
      OpetButton obtnAddCard = ViewFinder.findViewById(rootView, id);
      if (obtnAddCard == null) {
        break missingId;
      }

      id = R.id.obtn_barier;
      View obtnBarier = ViewFinder.findViewById(rootView, id);
      if (obtnBarier == null) {
        break missingId;
      }

      // The card list is only located here; bind sets no adapter or layout manager on it.
      id = R.id.rv_masterpass_card_list;
      RecyclerView rvMasterpassCardList = ViewFinder.findViewById(rootView, id);
      if (rvMasterpassCardList == null) {
        break missingId;
      }

      id = R.id.sliv_usage_point;
      SingleLineInputView slivUsagePoint = ViewFinder.findViewById(rootView, id);
      if (slivUsagePoint == null) {
        break missingId;
      }

      id = R.id.tooltip_usage_point;
      ErrorToolTip tooltipUsagePoint = ViewFinder.findViewById(rootView, id);
      if (tooltipUsagePoint == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_text;
      TextView tvCheckboxText = ViewFinder.findViewById(rootView, id);
      if (tvCheckboxText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewFinder.findViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewFinder.findViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewFinder.findViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      TextView tvPriceInfo = ViewFinder.findViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewFinder.findViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_point_text;
      TextView tvTotalPointText = ViewFinder.findViewById(rootView, id);
      if (tvTotalPointText == null) {
        break missingId;
      }

      id = R.id.tv_usage_point_suffix;
      TextView tvUsagePointSuffix = ViewFinder.findViewById(rootView, id);
      if (tvUsagePointSuffix == null) {
        break missingId;
      }

      id = R.id.tv_usage_point_title;
      TextView tvUsagePointTitle = ViewFinder.findViewById(rootView, id);
      if (tvUsagePointTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewFinder.findViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_background;
      View vTopBackground = ViewFinder.findViewById(rootView, id);
      if (vTopBackground == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewFinder.findViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.view_bottom_barier;
      View viewBottomBarier = ViewFinder.findViewById(rootView, id);
      if (viewBottomBarier == null) {
        break missingId;
      }

      id = R.id.view_bottom_barier_button;
      View viewBottomBarierButton = ViewFinder.findViewById(rootView, id);
      if (viewBottomBarierButton == null) {
        break missingId;
      }

      id = R.id.view_bottom_barier_point;
      View viewBottomBarierPoint = ViewFinder.findViewById(rootView, id);
      if (viewBottomBarierPoint == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all thirty ids resolved.
      id = R.id.view_point_barier;
      View viewPointBarier = ViewFinder.findViewById(rootView, id);
      if (viewPointBarier == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after every lookup has passed.
      return new FragmentPaymentCardSelectBinding((ConstraintLayout) rootView, checkBoxPoint,
          clPoint, countdownTimer, headerBar, obtnAddCard, rvMasterpassCardList, slivUsagePoint,
          tooltipUsagePoint, tvCheckboxText, tvDate, tvPlate, tvPrice, tvPriceInfo, tvTitle,
          tvTotalPoint, tvTotalPointText, tvUsagePointSuffix, tvUsagePointTitle);
    }
    // getResourceName turns the failed id into its full resource name; for example, a missing
    // tv_date gives a message ending in "id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
