/*
 * Masked-input listener that passes the extracted value to the input view's raw input and also to
 * the fragment's identityNumber. The fragment therefore keeps the extracted value, not the
 * formatted text, which is ignored.
 */
package app.register.ui;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import mask.MaskedInputWatcher;

public final class RawInputWatcherW implements MaskedInputWatcher.FormattedInputListener {
    public final SingleLineInputView view;
    public final RegisterFragment fragment;

    @Override
    public final void onInputChanged(String extractedValue, String formattedValue) {
        this.view.setRawInput(extractedValue);
        this.fragment.identityNumber = extractedValue;
    }

    public RawInputWatcherW(SingleLineInputView view, RegisterFragment fragment) {
        super();
        this.view = view;
        this.fragment = fragment;
    }
}
