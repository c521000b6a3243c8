/*
 * Forwards the end of the card selection countdown to the fragment through onTimerEnded. The
 * start, stop and tick callbacks are empty, so only the finish has an effect.
 */
package app.payment.cardselect;

import com.norsavio.core.view.CircleChronometer;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

public final class PaymentTimerListener implements CircleChronometer.Listener {
    public final PaymentCardSelectFragment fragment;

    public PaymentTimerListener(PaymentCardSelectFragment paymentCardSelectFragment) {
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.onTimerEnded();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onTick() {
    }
}
