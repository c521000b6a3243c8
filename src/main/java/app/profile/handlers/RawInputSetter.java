/*
 * Listener for a masked input. On each change it copies the unmasked value into the
 * SingleLineInputView's raw input, and the formatted value is only null-checked. It does what
 * PhoneInputUpdater does, without storing the value on a fragment.
 */
package app.profile.handlers;

import com.norsavio.core.view.SingleLineInputView;
import kotlin.jvm.internal.Intrinsics;
import masking.MaskedTextWatcher.FormattedInputListener;

/**
 * Listener class for setting raw input value to SingleLineInputView
 */
public final class RawInputSetter implements FormattedInputListener {
    public final SingleLineInputView inputView;

    public RawInputSetter(SingleLineInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onValueChanged(String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        inputView.setRawInput(extractedValue);
    }
}
