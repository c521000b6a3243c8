package app.listeners;

import com.norsavio.features.fuelmarket.presentation.PaymentFuelFillingFragment;

/**
 * Posted work for a screen; kind 2, the only one used, checks the pump filling again while it is
 * still going on.
 */
public final class Callbacks implements Runnable {
    public final Object target;
    public final int kind;

    public Callbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PaymentFuelFillingFragment) target).getViewModel().loadCheckFilling();
    }
}
