package qrdi;

import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment;

/**
 * Injects the QR list fragment.
 */
public interface QrListComponent {
    void inject(BrameVanQrListFragment fragment);
}
