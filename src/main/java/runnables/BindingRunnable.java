package runnables;

import com.norsavio.databinding.FragmentOpetcardBinding;

/**
 * Posted once the card screen has settled: picks its first date range (the last month), which
 * loads that range's transactions as a tap on it would.
 */
public final class BindingRunnable implements Runnable {
    public final FragmentOpetcardBinding binding;
    public final int kind;

    public BindingRunnable(FragmentOpetcardBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.monthPicker.setSelectedItem("1");
    }
}
