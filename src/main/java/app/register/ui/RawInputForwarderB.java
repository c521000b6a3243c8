/*
 * Masked-input listener that passes the extracted value to the input view's raw input. The
 * formatted text is unused, and no fragment state is touched.
 */
package app.register.ui;

import com.norsavio.core.view.SingleLineInputView;

import mask.MaskedInputWatcher;

public final class RawInputForwarderB implements MaskedInputWatcher.FormattedInputListener {
    public final SingleLineInputView view;

    @Override
    public final void onInputChanged(String extractedValue, String formattedValue) {
        this.view.setRawInput(extractedValue);
    }

    public RawInputForwarderB(SingleLineInputView view) {
        super();
        this.view = view;
    }
}
