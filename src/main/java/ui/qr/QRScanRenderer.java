/*
 * Contract with a single method that receives a QRScanFragment.
 */
package ui.qr;

import com.norsavio.features.qr.presentation.QRScanFragment;

public interface QRScanRenderer {
    void renderScan(QRScanFragment qRScanFragment);
}
