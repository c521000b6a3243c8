/*
 * Shows server-side validation errors from a failed profile update on the matching inputs of the
 * update fragment. Each error that has both a message and a property name is routed by that name
 * to one of six inputs, which then shows the message. Unknown names, and errors missing either
 * value, are skipped. The first input in array order that receives an error is then given focus.
 */
package app.profile.handlers;

import android.view.View;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for validation errors from profile update response
 */
public final class ValidationErrorsHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public ValidationErrorsHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BadRequestErrorItemResponse[] errors = (BadRequestErrorItemResponse[]) p1;
        // A null array fails this check before any view is touched.
        Intrinsics.checkNotNullParameter(errors, "errors");

        // This stays null until a known property name appears. Only the first match is kept, so
        // later errors never move the focus target.
        View errorTargetView = null;
        for (BadRequestErrorItemResponse error : errors) {
            String errorMessage = error.getErrorMessage();
            // Both values must be present; an error that has only one of them is dropped without
            // showing anything.
            if (errorMessage != null) {
                String propertyName = error.getPropertyName();
                if (propertyName != null) {
                    // The switch compares names exactly and by case, so "LastName" or "phone"
                    // match no case and are ignored.
                    switch (propertyName) {
                        case "lastName":
                            View lastNameErrorTargetView = fragment.getBinding().lastNameInput;
                            // The binding view is null-checked before it can become the focus
                            // target; the string argument is only the label reported if that check
                            // fails.
                            Intrinsics.checkNotNullExpressionValue(lastNameErrorTargetView, "slivLastName");
                            // Worked example: with errors for lastName then email, both inputs
                            // show their messages. Focus still goes to the last-name input,
                            // because it was matched first.
                            if (errorTargetView == null) {
                                errorTargetView = lastNameErrorTargetView;
                            }
                            fragment.getBinding().lastNameInput.showError(errorMessage);
                            break;
                        case "mobilePhone":
                            View mobilePhoneErrorTargetView = fragment.getBinding().phoneNumberInput;
                            Intrinsics.checkNotNullExpressionValue(mobilePhoneErrorTargetView, "slivPhoneNumber");
                            if (errorTargetView == null) {
                                errorTargetView = mobilePhoneErrorTargetView;
                            }
                            fragment.getBinding().phoneNumberInput.showError(errorMessage);
                            break;
                        // The server name "birthdate" maps to the birthday picker, which shows its
                        // error the same way as the text inputs.
                        case "birthdate":
                            View dateOfBirthErrorTargetView = fragment.getBinding().birthdayPicker;
                            Intrinsics.checkNotNullExpressionValue(dateOfBirthErrorTargetView, "dpBirthday");
                            if (errorTargetView == null) {
                                errorTargetView = dateOfBirthErrorTargetView;
                            }
                            fragment.getBinding().birthdayPicker.showError(errorMessage);
                            break;
                        case "email":
                            View emailErrorTargetView = fragment.getBinding().emailInput;
                            Intrinsics.checkNotNullExpressionValue(emailErrorTargetView, "slivEmail");
                            if (errorTargetView == null) {
                                errorTargetView = emailErrorTargetView;
                            }
                            fragment.getBinding().emailInput.showError(errorMessage);
                            break;
                        case "plate":
                            View plateErrorTargetView = fragment.getBinding().plateInput;
                            Intrinsics.checkNotNullExpressionValue(plateErrorTargetView, "slivPlate");
                            if (errorTargetView == null) {
                                errorTargetView = plateErrorTargetView;
                            }
                            fragment.getBinding().plateInput.showError(errorMessage);
                            break;
                        case "firstName":
                            View firstNameErrorTargetView = fragment.getBinding().firstNameInput;
                            Intrinsics.checkNotNullExpressionValue(firstNameErrorTargetView, "slivFirstName");
                            if (errorTargetView == null) {
                                errorTargetView = firstNameErrorTargetView;
                            }
                            fragment.getBinding().firstNameInput.showError(errorMessage);
                            break;
                    }
                }
            }
        }

        // An empty array, or one with no usable known error, leaves this null, and focus stays
        // where it was.
        if (errorTargetView != null) {
            // Focus is cleared first so that the request below is a fresh focus change, even when
            // this view already held focus.
            errorTargetView.clearFocus();
            errorTargetView.requestFocus();
        }

        return Unit.INSTANCE;
    }
}
