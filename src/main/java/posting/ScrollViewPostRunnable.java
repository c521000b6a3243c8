package posting;

import com.norsavio.databinding.FragmentCalculationBinding;

/**
 * Scrolls the calculation form down to the result cards once they are laid out.
 */
public final class ScrollViewPostRunnable implements Runnable {
    public final FragmentCalculationBinding binding;
    public final int index;

    public ScrollViewPostRunnable(FragmentCalculationBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void run() {
        this.binding.scrollView.smoothScrollTo(0, this.binding.averageFuelConsumptionView.getTop());
    }
}
