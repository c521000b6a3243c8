/*
 * Binds a card transaction row with a receipt FontTextView, amount, date, earned and spent point
 * values with their titles, and a station name. The inflate overloads inflate the row layout and
 * pass the root to bind. bind checks ten children in a fixed order and stores nine of them. When
 * every check passes, it builds the immutable binding around the ConstraintLayout root; otherwise
 * it stops at the first absent child and throws with that child's resource name.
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
import com.norsavio.core.view.base.FontTextView;

import views.ViewFinder;

public final class ItemOpetCardTransactionsBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

/**
 * Typed as FontTextView, so the ftv_receipt view in the layout must be that class or bind fails
 * with a ClassCastException at the lookup.
 */
@NonNull
public final FontTextView ftvReceipt;

@NonNull
public final TextView tvAmount;

@NonNull
public final TextView tvAmountTitle;

@NonNull
public final TextView tvDate;

@NonNull
public final TextView tvEarnedPointAmount;

@NonNull
public final TextView tvEarnedPointTitle;

@NonNull
public final TextView tvSpentPointAmount;

@NonNull
public final TextView tvSpentPointTitle;

@NonNull
public final TextView tvStationName;

public ItemOpetCardTransactionsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FontTextView ftvReceipt, @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
                                        @NonNull TextView tvDate, @NonNull TextView tvEarnedPointAmount, @NonNull TextView tvEarnedPointTitle,
                                        @NonNull TextView tvSpentPointAmount, @NonNull TextView tvSpentPointTitle,
                                        @NonNull TextView tvStationName) {
  this.rootView = rootView;
  this.ftvReceipt = ftvReceipt;
  this.tvAmount = tvAmount;
  this.tvAmountTitle = tvAmountTitle;
  this.tvDate = tvDate;
  this.tvEarnedPointAmount = tvEarnedPointAmount;
  this.tvEarnedPointTitle = tvEarnedPointTitle;
  this.tvSpentPointAmount = tvSpentPointAmount;
  this.tvSpentPointTitle = tvSpentPointTitle;
  this.tvStationName = tvStationName;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemOpetCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemOpetCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so bind sees the row itself; if attachToParent is true, parent must
  // be non-null for the addView call below.
  View root = inflater.inflate(R.layout.item_opet_card_transactions, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemOpetCardTransactionsBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
    // lookup; the same reference becomes rootView in the result.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Each lookup overwrites id before checking, which is what lets the throw below name exactly
    // the child that was missing.
    id = R.id.ftv_receipt;
    FontTextView ftvReceipt = (FontTextView) ViewFinder.findChildViewById(rootView, id);
    if (ftvReceipt == null) {
      break missingId;
    }

    id = R.id.tv_amount;
    TextView tvAmount = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvAmount == null) {
      break missingId;
    }

    id = R.id.tv_amount_title;
    TextView tvAmountTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvAmountTitle == null) {
      break missingId;
    }

    id = R.id.tv_date;
    TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvDate == null) {
      break missingId;
    }

    id = R.id.tv_earned_point_amount;
    TextView tvEarnedPointAmount = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvEarnedPointAmount == null) {
      break missingId;
    }

    id = R.id.tv_earned_point_title;
    TextView tvEarnedPointTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvEarnedPointTitle == null) {
      break missingId;
    }

    id = R.id.tv_spent_point_amount;
    TextView tvSpentPointAmount = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvSpentPointAmount == null) {
      break missingId;
    }

    id = R.id.tv_spent_point_title;
    TextView tvSpentPointTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvSpentPointTitle == null) {
      break missingId;
    }

    id = R.id.tv_station_name;
    TextView tvStationName = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvStationName == null) {
      break missingId;
    }

    // view_barrier_station_title must exist for binding to succeed, but it is not passed to the
    // constructor, so the binding exposes no field for it.
    id = R.id.view_barrier_station_title;
    View viewBarrierStationTitle = ViewFinder.findChildViewById(rootView, id);
    if (viewBarrierStationTitle == null) {
      break missingId;
    }

    // Arguments follow the constructor's parameter order, with both amount titles and values kept
    // as separate views.
    return new ItemOpetCardTransactionsBinding(root, ftvReceipt, tvAmount,
        tvAmountTitle, tvDate, tvEarnedPointAmount, tvEarnedPointTitle, tvSpentPointAmount,
        tvSpentPointTitle, tvStationName);
  }
  // With every text view found but the barrier absent, id is R.id.view_barrier_station_title here
  // and the message ends with its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
