package app.listeners;

import com.norsavio.features.qr.presentation.PayWithQRFragment;

/**
 * Posted work for a screen; kind 5, the only one used, asks the QR payment screen for a new code.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PayWithQRFragment._access$requestFetchQR((PayWithQRFragment) target);
    }
}
