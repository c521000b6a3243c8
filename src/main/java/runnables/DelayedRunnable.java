package runnables;

import com.norsavio.databinding.FragmentWalletPastTransactionsBinding;

/**
 * Work posted for a screen's views (kind 11: the wallet history opens its month picker, so a
 * range is chosen before anything is listed).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((FragmentWalletPastTransactionsBinding) target).monthPicker.performClick();
        }
    }
}
