/*
 * Binds a payment transaction row that shows amount, branch name, date, status and payment type in
 * text views on a ConstraintLayout root. The inflate overloads inflate the row layout and call
 * bind. bind requires those five text views plus two barrier views, but keeps only the text views
 * and the root. Any absent child ends binding with an exception that names it, so a changed layout
 * fails at bind time rather than when a field is used.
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

import views.ViewFinder;

public final class ItemPaymentTransactionsBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView tvAmount;

@NonNull
public final TextView tvBranchName;

@NonNull
public final TextView tvDate;

@NonNull
public final TextView tvPaymentStatus;

@NonNull
public final TextView tvPaymentType;

public ItemPaymentTransactionsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView tvAmount, @NonNull TextView tvBranchName, @NonNull TextView tvDate,
                                       @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentType) {
  this.rootView = rootView;
  this.tvAmount = tvAmount;
  this.tvBranchName = tvBranchName;
  this.tvDate = tvDate;
  this.tvPaymentStatus = tvPaymentStatus;
  this.tvPaymentType = tvPaymentType;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemPaymentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemPaymentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done manually afterwards so bind always gets the row root; attachToParent true
  // needs a non-null parent.
  View root = inflater.inflate(R.layout.item_payment_transactions, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemPaymentTransactionsBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // The root is cast before lookups begin and a root of another type fails here; the cast
    // reference is passed as rootView.
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = R.id.tv_amount;
    TextView tvAmount = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvAmount == null) {
      break missingId;
    }

    id = R.id.tv_branch_name;
    TextView tvBranchName = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvBranchName == null) {
      break missingId;
    }

    id = R.id.tv_date;
    TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvDate == null) {
      break missingId;
    }

    id = R.id.tv_payment_status;
    TextView tvPaymentStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPaymentStatus == null) {
      break missingId;
    }

    id = R.id.tv_payment_type;
    TextView tvPaymentType = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPaymentType == null) {
      break missingId;
    }

    // Two barrier views are required here, view_barrier_bottom before view_barrier_station_title,
    // yet neither is stored in the binding.
    id = R.id.view_barrier_bottom;
    View viewBarrierBottom = ViewFinder.findChildViewById(rootView, id);
    if (viewBarrierBottom == null) {
      break missingId;
    }

    id = R.id.view_barrier_station_title;
    View viewBarrierStationTitle = ViewFinder.findChildViewById(rootView, id);
    if (viewBarrierStationTitle == null) {
      break missingId;
    }

    return new ItemPaymentTransactionsBinding(root, tvAmount, tvBranchName,
        tvDate, tvPaymentStatus, tvPaymentType);
  }
  // id is the lookup that broke out: if view_barrier_bottom is present and
  // view_barrier_station_title absent, the message names view_barrier_station_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
