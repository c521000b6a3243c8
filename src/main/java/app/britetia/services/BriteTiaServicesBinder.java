/*
 * Declares one hook that is handed a BriteTiaServicesFragment to bind into.
 */
package app.britetia.services;

import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;

public interface BriteTiaServicesBinder {
    void bindServices(BriteTiaServicesFragment fragment);
}
