/*
 * Bridges an input formatter to a SingleLineInputView: whenever input is extracted, the
 * unformatted extracted value is stored on the view as its captured input.
 */
package app.calculation;

import app.inputmask.InputFormatter;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

public final class InputCapturedListener implements InputFormatter.FormattedInputListener {

    public final SingleLineInputView view;

    public InputCapturedListener(final SingleLineInputView singleLineInputView) {
        this.view = singleLineInputView;
    }

    @Override
    public final void onInputExtracted(final String extractedValue, final String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        // formattedValue is only null-checked; the view keeps the extracted form, not the
        // formatted one.
        this.view.setCapturedInput(extractedValue);
    }
}
