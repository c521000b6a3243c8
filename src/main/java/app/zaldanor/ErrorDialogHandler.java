/*
 * Shows the vehicle screen's error dialog, taking the code and message from an error object
 * captured at construction. It acts as a one-argument Kotlin function.
 */
package app.zaldanor;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorDialogHandler extends Lambda implements Function1 {
    public final Object error;
    public final BriteTiaVehicleFragment fragment;

    public ErrorDialogHandler(BriteTiaVehicleFragment briteTiaVehicleFragment, Object obj) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
        this.error = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Only a non-null string triggers the dialog; the string's text is never used.
        if (str != null) {
            BriteTiaVehicleFragment targetFragment = fragment;
            // The stored error must be a BadRequestErrorResponse, or this cast throws.
            BadRequestErrorResponse badRequestErrorResponse = (BadRequestErrorResponse) error;
            targetFragment.showErrorDialog(badRequestErrorResponse.getErrorCode(), badRequestErrorResponse.getErrorMessage());
        }
        return Unit.INSTANCE;
    }
}
