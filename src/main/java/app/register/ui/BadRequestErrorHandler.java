/*
 * Maps a server bad-request error array onto the register form. Each item with a non-null message
 * and property name shows that message on the matching input: lastName, mobilePhone, birthdate,
 * email, plate or firstName. Unknown property names are ignored. The view of the first matched
 * item, in array order, is remembered and focused once all errors are shown. Items lacking a
 * message or property name are skipped and never count as first.
 */
package app.register.ui;

import android.view.View;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BadRequestErrorHandler extends Lambda implements Function1 {
    /**
     * Source of the binding whose input views receive the error messages.
     */
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        BadRequestErrorItemResponse[] errors = (BadRequestErrorItemResponse[]) value;
        RegisterFragment target = this.fragment;
        // The first field that reports an error gets the focus afterwards
        View firstErrorView = null;
        int index = 0;

        // The length is read once. An empty array shows nothing and moves no focus.
        for (int count = errors.length; index < count; ++index) {
            BadRequestErrorItemResponse error = errors[index];
            String message = error.getErrorMessage();
            if (message != null) {
                String propertyName = error.getPropertyName();
                if (propertyName != null) {
                    // Matching uses exact, case-sensitive strings, so "FirstName" falls to default
                    // and is skipped.
                    switch (propertyName) {
                        case "lastName":
                            SingleLineInputView lastNameView = target.getBinding().lastNameInput;
                            // Set only while still null. With errors for email and then lastName,
                            // focus goes to the email input because it came first in the array.
                            if (firstErrorView == null) {
                                firstErrorView = lastNameView;
                            }
                            target.getBinding().lastNameInput.showError(message);
                            break;
                        case "mobilePhone":
                            SingleLineInputView mobilePhoneView = target.getBinding().mobilePhoneInput;
                            if (firstErrorView == null) {
                                firstErrorView = mobilePhoneView;
                            }
                            target.getBinding().mobilePhoneInput.showError(message);
                            break;
                        case "birthdate":
                            OpetDatePicker birthdayView = target.getBinding().birthdayPicker;
                            if (firstErrorView == null) {
                                firstErrorView = birthdayView;
                            }
                            target.getBinding().birthdayPicker.showError(message);
                            break;
                        case "email":
                            SingleLineInputView emailView = target.getBinding().emailInput;
                            if (firstErrorView == null) {
                                firstErrorView = emailView;
                            }
                            target.getBinding().emailInput.showError(message);
                            break;
                        case "plate":
                            SingleLineInputView plateView = target.getBinding().plateInput;
                            if (firstErrorView == null) {
                                firstErrorView = plateView;
                            }
                            target.getBinding().plateInput.showError(message);
                            break;
                        case "firstName":
                            SingleLineInputView firstNameView = target.getBinding().firstNameInput;
                            if (firstErrorView == null) {
                                firstErrorView = firstNameView;
                            }
                            target.getBinding().firstNameInput.showError(message);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Stays null when no item matched a known property, and in that case focus is left
        // unchanged.
        if (firstErrorView != null) {
            // Focus is cleared before it is requested, so the view goes through a fresh focus
            // change even if it already held focus.
            firstErrorView.clearFocus();
            firstErrorView.requestFocus();
        }

        return Unit.INSTANCE;
    }

    public BadRequestErrorHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
