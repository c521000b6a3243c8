/*
 * A formatted-input listener that copies the extracted value into the SingleLineInputView's raw
 * input. The formatted value is only null-checked and is otherwise unused.
 */
package app.agreement.handlers;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

import vt.a_2;

public final class RawInputListener implements a_2.b_2 {
    public final SingleLineInputView inputView;

    public RawInputListener(SingleLineInputView inputView) {
        this.inputView = inputView;
    }
    @Override
    public final void a(String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");

        inputView.setRawInput(extractedValue);

    }
}
