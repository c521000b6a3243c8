/*
 * Shows server-side validation errors on the login form's username input. It walks the array of
 * BadRequestErrorItemResponse and calls showError for each message whose property name is exactly
 * username.
 */
package auth.login.handlers;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.auth.presentation.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsernameErrorHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final BadRequestErrorItemResponse[] errors = (BadRequestErrorItemResponse[]) o;
        Intrinsics.checkNotNullParameter(errors, "errors");
        final LoginFragment loginFragment = this.fragment;
        // Matches are shown in array order, so with two username errors the later showError call
        // runs last. Errors without a message or for other fields are skipped, and an empty array
        // does nothing.
        for (final BadRequestErrorItemResponse error : errors) {
            final String errorMessage = error.getErrorMessage();
            // Only errors reported for the username field are shown on its input.
            if (errorMessage != null && Intrinsics.areEqual(error.getPropertyName(), "username")) {
                loginFragment.getBinding().usernameInput.showError(errorMessage);
            }
        }
        return Unit.INSTANCE;
    }

    public UsernameErrorHandler(final LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
