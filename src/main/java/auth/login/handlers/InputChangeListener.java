/*
 * Keeps the login username in step with a formatted input. On each change it stores the extracted
 * value, not the formatted one, both as the view's raw input and in the LoginFragment's username
 * field, which AuthSubmitHandler later sends with the token.
 */
package auth.login.handlers;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.auth.presentation.login.LoginFragment;

import input.InputFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class InputChangeListener implements InputFormatter.FormattedInputListener {
    public final SingleLineInputView view;

    public final LoginFragment fragment;

    @Override
    public final void onValueChanged(final String extractedValue, final String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        this.view.setRawInput(extractedValue);
        this.fragment.username = extractedValue;
    }

    public InputChangeListener(final SingleLineInputView view, final LoginFragment fragment) {
        super();
        this.view = view;
        this.fragment = fragment;
    }
}
