/*
 * A single Runnable type carries two untyped objects and a kind, and run casts them according to
 * the kind. For kind 5 the fragment comes first and the binding second; for every other kind the
 * order is reversed. Any kind other than 5 or 10 takes the usage branch.
 */
package runnables;

import android.view.View;

import com.norsavio.R;
import com.norsavio.databinding.FragmentBramevanPastTransactionsBinding;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import transactions.TransactionType;

/**
 * Runs one of the past transactions screen's deferred actions, picked by kind: 5 checks the tab
 * of the screen's transaction type; 10 and 16 show the payment or the usage tab, loading its list
 * the first time it is shown.
 */
public final class TaggedRunnable implements Runnable {
    /**
     * run casts these without checks, so their types must match the kind's order, or a
     * ClassCastException is thrown.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public TaggedRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                BrameVanPastTransactionsFragment fragment = (BrameVanPastTransactionsFragment) this.first;
                FragmentBramevanPastTransactionsBinding binding = (FragmentBramevanPastTransactionsBinding) this.second;
                // Any transaction type other than PAYMENT checks the usage radio button.
                binding.rgTransactions.check(fragment.transactionType == TransactionType.PAYMENT
                        ? R.id.rb_payment_transaction : R.id.rb_usage_transaction);
                return;
            }
            case 10: {
                FragmentBramevanPastTransactionsBinding binding = (FragmentBramevanPastTransactionsBinding) this.first;
                BrameVanPastTransactionsFragment fragment = (BrameVanPastTransactionsFragment) this.second;
                // Only the payment month picker stays visible; the usage picker and usage list are
                // hidden so the two tabs do not overlap.
                binding.lpMonth.setVisibility(View.VISIBLE);
                binding.lpUsageMonth.setVisibility(View.GONE);
                binding.rvTransactionsUsage.setVisibility(View.GONE);
                // When the payment list has already been shown, only the empty-result view is
                // hidden; otherwise the list is fetched again.
                if (fragment.paymentListShown) {
                    binding.noResultView.hide();
                } else {
                    fragment.loadPaymentTransactions();
                }
                return;
            }
            // Handles kind 16 and also any kind that is not listed; it mirrors the payment branch
            // with the usage views.
            default: {
                FragmentBramevanPastTransactionsBinding binding = (FragmentBramevanPastTransactionsBinding) this.first;
                BrameVanPastTransactionsFragment fragment = (BrameVanPastTransactionsFragment) this.second;
                binding.lpUsageMonth.setVisibility(View.VISIBLE);
                binding.lpMonth.setVisibility(View.GONE);
                binding.rvTransactionsPayment.setVisibility(View.GONE);
                if (fragment.usageListShown) {
                    binding.noResultView.hide();
                } else {
                    fragment.loadUsageTransactions();
                }
            }
        }
    }
}
