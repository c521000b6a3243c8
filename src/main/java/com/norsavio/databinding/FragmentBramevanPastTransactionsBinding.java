/*
 * Binds the bramevan past-transactions layout. inflate loads it and passes the root to bind, which
 * checks fourteen IDs in order and builds the binding only when all of them are present. Nine
 * child references plus the root are stored. aligner_transactions_tab_top, cl_list_picker,
 * nsv_transactions, v_background_radius and view_separator_bottom must exist but are dropped.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

public final class FragmentBramevanPastTransactionsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final SecondaryHeaderBar headerBar;

  public final ListPicker lpMonth;

  public final ListPicker lpUsageMonth;

  public final NoResultView noResultView;

  /**
   * These two buttons are fields separate from rgTransactions. bind requires all three but does
   * not check that the buttons sit inside the group.
   */
  public final RadioButton rbPaymentTransaction;

  public final RadioButton rbUsageTransaction;

  public final RadioGroup rgTransactions;

  public final RecyclerView rvTransactionsPayment;

  public final RecyclerView rvTransactionsUsage;

  /**
   * Assigns each argument to the field of the same name; nothing is validated here.
   */
  public FragmentBramevanPastTransactionsBinding(ConstraintLayout rootView,
      SecondaryHeaderBar headerBar, ListPicker lpMonth, ListPicker lpUsageMonth,
      NoResultView noResultView, RadioButton rbPaymentTransaction, RadioButton rbUsageTransaction,
      RadioGroup rgTransactions, RecyclerView rvTransactionsPayment,
      RecyclerView rvTransactionsUsage) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.lpMonth = lpMonth;
    this.lpUsageMonth = lpUsageMonth;
    this.noResultView = noResultView;
    this.rbPaymentTransaction = rbPaymentTransaction;
    this.rbUsageTransaction = rbUsageTransaction;
    this.rgTransactions = rgTransactions;
    this.rvTransactionsPayment = rvTransactionsPayment;
    this.rvTransactionsUsage = rvTransactionsUsage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  public static FragmentBramevanPastTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added with addView after
   * inflation and before bind, so it stays attached if bind throws.
   */
  public static FragmentBramevanPastTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bramevan_past_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so the exception names the first ID that came back null. The order
   * of lookups decides only which ID is reported when several are missing.
   */
  public static FragmentBramevanPastTransactionsBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked before the root cast. A layout without aligner_transactions_tab_top reports that
      // ID even if its root is of another type.
      id = R.id.aligner_transactions_tab_top;
      View alignerTransactionsTabTop = ViewFinder.findView(rootView, R.id.aligner_transactions_tab_top);
      if (alignerTransactionsTabTop != null) {
        // The cast happens inside the first check, so a wrong root type surfaces as
        // ClassCastException only once aligner_transactions_tab_top is found.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.cl_list_picker;
        ConstraintLayout clListPicker = (ConstraintLayout) ViewFinder.findView(rootView, R.id.cl_list_picker);
        if (clListPicker != null) {
          id = R.id.header_bar;
          SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, R.id.header_bar);
          if (headerBar != null) {
            id = R.id.lp_month;
            ListPicker lpMonth = (ListPicker) ViewFinder.findView(rootView, R.id.lp_month);
            if (lpMonth != null) {
              id = R.id.lp_usage_month;
              ListPicker lpUsageMonth = (ListPicker) ViewFinder.findView(rootView, R.id.lp_usage_month);
              if (lpUsageMonth != null) {
                id = R.id.no_result_view;
                NoResultView noResultView = (NoResultView) ViewFinder.findView(rootView, R.id.no_result_view);
                if (noResultView != null) {
                  id = R.id.nsv_transactions;
                  // nsv_transactions must be a ConstraintLayout; any other type throws
                  // ClassCastException here instead of the missing-view error.
                  ConstraintLayout nsvTransactions = (ConstraintLayout) ViewFinder.findView(rootView, R.id.nsv_transactions);
                  if (nsvTransactions != null) {
                    id = R.id.rb_payment_transaction;
                    RadioButton rbPaymentTransaction = (RadioButton) ViewFinder.findView(rootView, R.id.rb_payment_transaction);
                    if (rbPaymentTransaction != null) {
                      id = R.id.rb_usage_transaction;
                      RadioButton rbUsageTransaction = (RadioButton) ViewFinder.findView(rootView, R.id.rb_usage_transaction);
                      if (rbUsageTransaction != null) {
                        id = R.id.rg_transactions;
                        RadioGroup rgTransactions = (RadioGroup) ViewFinder.findView(rootView, R.id.rg_transactions);
                        if (rgTransactions != null) {
                          // These two IDs are camel case after the prefix, and the R field names
                          // must match the layout IDs exactly.
                          id = R.id.rv_transactionsPayment;
                          RecyclerView rvTransactionsPayment = (RecyclerView) ViewFinder.findView(rootView, R.id.rv_transactionsPayment);
                          if (rvTransactionsPayment != null) {
                            id = R.id.rv_transactionsUsage;
                            RecyclerView rvTransactionsUsage = (RecyclerView) ViewFinder.findView(rootView, R.id.rv_transactionsUsage);
                            if (rvTransactionsUsage != null) {
                              id = R.id.v_background_radius;
                              View vBackgroundRadius = ViewFinder.findView(rootView, R.id.v_background_radius);
                              if (vBackgroundRadius == null) {
                                break missingId;
                              }

                              id = R.id.view_separator_bottom;
                              View viewSeparatorBottom = ViewFinder.findView(rootView, R.id.view_separator_bottom);
                              if (viewSeparatorBottom != null) {
                                // Reached only after all fourteen lookups succeed.
                                return new FragmentBramevanPastTransactionsBinding(root,
                                    headerBar, lpMonth, lpUsageMonth, noResultView,
                                    rbPaymentTransaction, rbUsageTransaction, rgTransactions, rvTransactionsPayment,
                                    rvTransactionsUsage);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, with rb_usage_transaction absent, id equals R.id.rb_usage_transaction here and
    // the message ends in id/rb_usage_transaction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
