/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout: a header bar, two
 * ListPickers, two ErrorToolTips, a NoResultView and a RecyclerView. The inflate overloads inflate
 * the layout and pass the root to bind. bind casts the root first, then checks nine ids in order.
 * It throws a NullPointerException naming the first id that is missing. Two of the checked views
 * are not stored.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the fragment_wallet_past_transactions.xml layout file.
 */
public final class FragmentWalletPastTransactionsBinding implements ViewBinding {
  /**
   * Same object as getRoot's result; bind casts it from the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final ListPicker categoryPicker;

  @NonNull
  public final ListPicker monthPicker;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final ErrorToolTip categoryTooltip;

  @NonNull
  public final ErrorToolTip monthTooltip;

  /**
   * Keeps the references as passed. Only bind has checked for nulls, so a direct caller should
   * pass views found in one inflated tree.
   */
  public FragmentWalletPastTransactionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SecondaryHeaderBar headerBar, @NonNull ListPicker categoryPicker,
      @NonNull ListPicker monthPicker, @NonNull NoResultView noResultView,
      @NonNull RecyclerView transactionsList, @NonNull ErrorToolTip categoryTooltip,
      @NonNull ErrorToolTip monthTooltip) {
    this.rootLayout = rootLayout;
    this.headerBar = headerBar;
    this.categoryPicker = categoryPicker;
    this.monthPicker = monthPicker;
    this.noResultView = noResultView;
    this.transactionsList = transactionsList;
    this.categoryTooltip = categoryTooltip;
    this.monthTooltip = monthTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalletPastTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent LayoutParams and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPastTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching is done by the addView call below and
    // only on request.
    View root = inflater.inflate(R.layout.fragment_wallet_past_transactions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPastTransactionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block can report the one that failed.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.lp_category;
      ListPicker categoryPicker = ViewFinder.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      id = R.id.lp_month;
      ListPicker monthPicker = ViewFinder.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rv_past_transactions;
      RecyclerView transactionsList = ViewFinder.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      id = R.id.tooltip_category;
      ErrorToolTip categoryTooltip = ViewFinder.findChildViewById(rootView, id);
      if (categoryTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_mounth;
      ErrorToolTip monthTooltip = ViewFinder.findChildViewById(rootView, id);
      if (monthTooltip == null) {
        break missingId;
      }

      // Both v_background and v_barrier must exist for binding to succeed, though neither is kept
      // in a field.
      id = R.id.v_background;
      View vBackground = ViewFinder.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_barrier;
      View vBarrier = ViewFinder.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      // ListPicker and ErrorToolTip parameters come in same-typed pairs, so category and month
      // values must stay in this order to reach the matching fields.
      return new FragmentWalletPastTransactionsBinding(rootLayout, headerBar, categoryPicker,
          monthPicker, noResultView, transactionsList, categoryTooltip, monthTooltip);
    }
    // Example: if lp_month is missing, id is still R.id.lp_month here, and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
