/*
 * Switches the past-transactions fragment between payment and usage history when the radio
 * selection changes. It stores the chosen TransactionType on the fragment. It then posts a
 * TaggedRunnable, built from the binding and the fragment, to the main thread to run 250
 * milliseconds later. An id that matches neither radio button changes nothing.
 */
package app.bramevan.pasttransaction;

import android.os.Handler;
import android.os.Looper;
import android.widget.RadioGroup;

import com.norsavio.R;
import com.norsavio.databinding.FragmentBramevanPastTransactionsBinding;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import runnables.TaggedRunnable;
import transactions.TransactionType;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final BrameVanPastTransactionsFragment fragment;
    public final FragmentBramevanPastTransactionsBinding binding;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        BrameVanPastTransactionsFragment fragment = this.fragment;
        FragmentBramevanPastTransactionsBinding binding = this.binding;

        BrameVanPastTransactionsFragment.Companion companion = com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment.companion;
        // Both captured references are checked here, so a null fragment or binding throws before
        // any state changes.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        if (id == R.id.rb_payment_transaction) {
            // The type is set before the runnable is posted, so the delayed work already sees the
            // new selection.
            fragment.transactionType = TransactionType.PAYMENT;
            // A Handler on the main looper runs the runnable on the UI thread 250 ms after this
            // callback returns, not during it.
            new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(binding, fragment, 10), 250);
        } else if (id == R.id.rb_usage_transaction) {
            fragment.transactionType = TransactionType.USAGE;
            new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(binding, fragment, 16), 250);
        }
    }

    public RadioCheckedListener(BrameVanPastTransactionsFragment fragment, FragmentBramevanPastTransactionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
