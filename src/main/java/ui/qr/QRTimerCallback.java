/*
 * Links the QR countdown chronometer to the fragment: start activates the QR view and clears
 * qrFetchInProgress, stop deactivates it, and finish deactivates it and sets the flag; ticks do
 * nothing.
 */
package ui.qr;

import com.norsavio.core.view.CircleChronometer;
import com.norsavio.features.qr.presentation.PayWithQRFragment;

public final class QRTimerCallback implements CircleChronometer.Listener {
    public final PayWithQRFragment fragment;

    @Override
    public final void onTick() {
    }

    public QRTimerCallback(PayWithQRFragment payWithQRFragment) {
        this.fragment = payWithQRFragment;
    }

    @Override
    public final void onStop() {
        PayWithQRFragment._access$setQRViewState(this.fragment, false);
    }

    @Override
    public final void onStart() {
        this.fragment.qrFetchInProgress = false;
        PayWithQRFragment._access$setQRViewState(this.fragment, true);
    }

    @Override
    public final void onFinish() {
        // Setting the flag at expiry stops QRTransactionObserver from scheduling retries once the
        // code has expired.
        this.fragment.qrFetchInProgress = true;
        PayWithQRFragment._access$setQRViewState(this.fragment, false);
    }
}
