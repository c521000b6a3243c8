/*
 * Single-method callback type that hands a BriteTiaPointFragment to its implementer through
 * onPointAction.
 */
package app.tormevia;

import com.norsavio.features.britetia.point.presentation.BriteTiaPointFragment;

public interface BriteTiaPointCallback {
    void onPointAction(BriteTiaPointFragment fragment);
}
