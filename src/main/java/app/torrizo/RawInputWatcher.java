package app.torrizo;

import mask.MaskedInputWatcher;

import com.norsavio.core.view.SingleLineInputView;

import d6.f_2;

/**
 * Passes only the unmasked value from a masked field to the input view.
 */
public final class RawInputWatcher implements MaskedInputWatcher.FormattedInputListener {
    public final SingleLineInputView inputView;

    public RawInputWatcher(SingleLineInputView singleLineInputView) {
        this.inputView = singleLineInputView;
    }

    @Override // mask.MaskedInputWatcher.FormattedInputListener
    public final void onInputChanged(String extractedValue, String formattedValue) {
        f_2.l(extractedValue, "extractedValue");
        f_2.l(formattedValue, "formattedValue");
        // formattedValue is ignored. The view receives only the extracted value.
        this.inputView.setRawInput(extractedValue);
    }
}
