package qrdi;

import com.norsavio.features.bramevan.qr.presentation.BrameVanQrDetailFragment;

/**
 * Injects the QR detail fragment.
 */
public interface QrDetailComponent {
    void inject(BrameVanQrDetailFragment fragment);
}
