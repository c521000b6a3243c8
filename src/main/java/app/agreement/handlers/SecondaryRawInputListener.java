/*
 * A formatted-input listener that stores the extracted value as the SingleLineInputView's raw
 * input, doing exactly what RawInputListener does. Both arguments must be non-null.
 */
package app.agreement.handlers;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

import vt.a_2;

public final class SecondaryRawInputListener implements a_2.b_2 {
    public final SingleLineInputView inputView;

    public SecondaryRawInputListener(SingleLineInputView inputView) {
        this.inputView = inputView;
    }
    @Override
    public final void a(String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");

        inputView.setRawInput(extractedValue);

    }
}
