/*
 * Keeps the two transaction RecyclerViews and the no-result view from showing at the same time.
 * When the no-result view appears, both lists are hidden. When it disappears, the list matching
 * the fragment's transactionType is shown, and that type is read at the moment of hiding. The
 * fragment installs a new instance in onViewCreated and again in showEmptyState.
 */
package com.norsavio.features.bramevan.pasttransaction.presentation;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentBramevanPastTransactionsBinding;

import transactions.TransactionType;

public final class BrameVanPastTransactionsFragment$VisibilityListener implements NoResultView.VisibilityListener {

    public final FragmentBramevanPastTransactionsBinding val$binding;

    public final BrameVanPastTransactionsFragment val$fragment;

    @Override
    public final void onShown() {
        // 8 is View.GONE, so neither list keeps any space behind the empty-state message.
        val$binding.rvTransactionsPayment.setVisibility(8);
        val$binding.rvTransactionsUsage.setVisibility(8);
    }

    // Shows only the list that matches the selected transaction type.
    @Override
    public final void onHidden() {
        if (val$fragment.transactionType == TransactionType.PAYMENT) {
            val$binding.rvTransactionsPayment.setVisibility(0);
            val$binding.rvTransactionsUsage.setVisibility(8);
        } else {
            val$binding.rvTransactionsUsage.setVisibility(0);
            val$binding.rvTransactionsPayment.setVisibility(8);
        }
    }

    public BrameVanPastTransactionsFragment$VisibilityListener(FragmentBramevanPastTransactionsBinding binding,
            BrameVanPastTransactionsFragment fragment) {
        val$binding = binding;
        val$fragment = fragment;
    }
}
