/*
 * Forwards masked-input changes to a single-line input view, passing only the extracted value on
 * as the raw input.
 */
package app.wallet;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

import mask.MaskedInputWatcher;

public final class SingleLineInputBinder implements MaskedInputWatcher.FormattedInputListener {
    public final SingleLineInputView view;

    public SingleLineInputBinder(com.norsavio.core.view.SingleLineInputView singleLineInputView) {
        this.view = singleLineInputView;
    }

    @Override
    public final void onInputChanged(final String extractedValue, final String formattedValue) {
        // Both arguments must be non-null, or a NullPointerException is thrown before the view is
        // touched.
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        this.view.setRawInput(extractedValue);
    }
}
