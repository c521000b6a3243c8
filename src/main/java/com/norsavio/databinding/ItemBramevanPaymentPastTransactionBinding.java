/*
 * Holds typed references to the root ConstraintLayout and eleven TextViews of the
 * item_bramevan_payment_past_transaction layout, so a caller can fill one row without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which looks up
 * each required id and passes the views to the constructor. bind can also be called on a view tree
 * inflated elsewhere. A binding is either complete or not created at all: the first missing id
 * aborts bind with an exception.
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
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;

/**
 * Binding for item_bramevan_payment_past_transaction: a car wash payment in the past transactions
 * list. Its users read the views under the short names b to l.
 */
public final class ItemBramevanPaymentPastTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.tv_contract; c through l follow in the same order as the ids looked up in bind,
   * from tv_discount_key to tv_total_payment_value.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * Stores the given views as they are without checking them, so callers that skip bind must
   * themselves supply views from the same tree, in this parameter order.
   */
  public ItemBramevanPaymentPastTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e,
      @NonNull TextView f, @NonNull TextView g, @NonNull TextView h, @NonNull TextView i,
      @NonNull TextView j, @NonNull TextView k, @NonNull TextView l) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanPaymentPastTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; with a null parent
   * the root's layout attributes get no container to turn them into layout params.
   */
  @NonNull
  public static ItemBramevanPaymentPastTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when asked.
    View root = inflater.inflate(R.layout.item_bramevan_payment_past_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first one absent, so if tv_contract and
   * tv_status were both missing the message would name only tv_contract. A view found under the
   * right id but of another class fails with ClassCastException at its assignment instead, and a
   * root that is not a ConstraintLayout fails at the cast in the return.
   */
  @NonNull
  public static ItemBramevanPaymentPastTransactionBinding bind(@NonNull View rootView) {
    // After a break, id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_contract;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_discount_key;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_expense_point_key;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_expense_point_value;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_expense_point_value_icon;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_key;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_value;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      return new ItemBramevanPaymentPastTransactionBinding((ConstraintLayout) rootView, b, c, d, e,
          f, g, h, i, j, k, l);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // for example in id/tv_contract, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
