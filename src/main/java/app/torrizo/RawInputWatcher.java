/*
 * Forwards masked-input changes to a SingleLineInputView. Only the extracted value is stored
 * through setRawInput, while the formatted value is null-checked and then ignored.
 */
package app.torrizo;

import mask.MaskedInputWatcher;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

public final class RawInputWatcher implements MaskedInputWatcher.FormattedInputListener {
    public final SingleLineInputView inputView;

    public RawInputWatcher(SingleLineInputView singleLineInputView) {
        this.inputView = singleLineInputView;
    }

    @Override // mask.MaskedInputWatcher.FormattedInputListener
    public final void onInputChanged(String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        this.inputView.setRawInput(extractedValue);
    }
}
