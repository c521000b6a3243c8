/*
 * Responds to the result of sending the vehicle: a success state opens the fragment's success
 * dialog, and every other state does nothing.
 */
package app.zaldanor;

import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import vehicle.viewmodel.BriteTiaVehicleViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VehicleStateHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public VehicleStateHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BriteTiaVehicleViewModel.SendVehicleState sendVehicleState = (BriteTiaVehicleViewModel.SendVehicleState) obj;
        // The success dialog opens once for each success state delivered.
        if (sendVehicleState instanceof BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateSuccess) {
            fragment.showSuccessDialog();
        } else {
            // Error states leave the screen as it was.
            boolean isError = sendVehicleState instanceof BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateError;
        }
        return Unit.INSTANCE;
    }
}
