/*
 * Maps the field errors that come back from the server onto the vehicle form. For each error that
 * has a message, it matches the property name to an input, shows the message on that input, and
 * remembers the first focusable match. When the loop ends, that remembered input receives focus.
 */
package app.zaldanor;

import android.view.View;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorsHandler extends Lambda implements Function1 {
    public final BriteTiaVehicleFragment fragment;

    public FieldErrorsHandler(BriteTiaVehicleFragment briteTiaVehicleFragment) {
        super(1);
        this.fragment = briteTiaVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The array must be non-null, but it may be empty, in which case nothing is shown or
        // focused.
        BadRequestErrorItemResponse[] fieldErrors = (BadRequestErrorItemResponse[]) obj;
        Intrinsics.checkNotNullParameter(fieldErrors, "errors");
        BriteTiaVehicleFragment targetFragment = fragment;
        // the first field with an error gets the focus
        View view = null;
        for (BadRequestErrorItemResponse badRequestErrorItemResponse : fieldErrors) {
            String errorMessage = badRequestErrorItemResponse.getErrorMessage();
            // An error without a message or without a property name is skipped completely.
            if (errorMessage != null) {
                String propertyName = badRequestErrorItemResponse.getPropertyName();
                if (propertyName != null) {
                    switch (propertyName) {
                        // For example, the errors privateInsuranceEnd followed by
                        // publicInsuranceEnd show both messages, and focus goes to the private
                        // insurance picker.
                        case "publicInsuranceEnd": {
                            View publicInsuranceEnd = targetFragment.getBinding().publicInsuranceEndPicker;
                            Intrinsics.checkNotNullExpressionValue(publicInsuranceEnd, "dpPublicInsuranceEnd");
                            if (view == null) {
                                view = publicInsuranceEnd;
                            }
                            targetFragment.getBinding().publicInsuranceEndPicker.showError(errorMessage);
                            break;
                        }
                        case "privateInsuranceEnd": {
                            View privateInsuranceEnd = targetFragment.getBinding().privateInsuranceEndPicker;
                            Intrinsics.checkNotNullExpressionValue(privateInsuranceEnd, "dpPrivateInsuranceEnd");
                            if (view == null) {
                                view = privateInsuranceEnd;
                            }
                            targetFragment.getBinding().privateInsuranceEndPicker.showError(errorMessage);
                            break;
                        }
                        // A VIN error shows its message but is never chosen for focus.
                        case "vehicleVin":
                            targetFragment.getBinding().vehicleVinInput.showError(errorMessage);
                            break;
                        // A "make" error is shown on the year input, and that input can take the
                        // focus.
                        case "make": {
                            View year = targetFragment.getBinding().yearInput;
                            Intrinsics.checkNotNullExpressionValue(year, "slivYear");
                            if (view == null) {
                                view = year;
                            }
                            targetFragment.getBinding().yearInput.showError(errorMessage);
                            break;
                        }
                        // Property names that no case lists are ignored.
                        default:
                            break;
                    }
                }
            }
        }
        if (view != null) {
            // Clearing focus first lets requestFocus take effect again on a view that already had
            // the focus.
            view.clearFocus();
            view.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
