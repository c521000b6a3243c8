/*
 * Declares a single method, bindVehicle, which takes the vehicle screen fragment.
 */
package app.zaldanor;

import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;

public interface VehicleView {
    void bindVehicle(BriteTiaVehicleFragment fragment);
}
