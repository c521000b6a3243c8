/*
 * Contract with a single method that receives a PayWithQRFragment.
 */
package ui.qr;

import com.norsavio.features.qr.presentation.PayWithQRFragment;

public interface QRRenderer {
    void renderQR(PayWithQRFragment payWithQRFragment);
}
