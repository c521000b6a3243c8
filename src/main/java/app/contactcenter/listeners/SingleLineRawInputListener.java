/*
 * Masked-input listener that writes the extracted, unmasked value into its input view on each
 * change; the formatted value is checked for null but not used.
 */
package app.contactcenter.listeners;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

import mask.MaskedInputWatcher.FormattedInputListener;

public final class SingleLineRawInputListener implements FormattedInputListener {
    public final SingleLineInputView view;

    public SingleLineRawInputListener(SingleLineInputView singleLineInputView) {
        view = singleLineInputView;
    }

    @Override
    public final void onInputChanged(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        // Behaves the same as PlainSingleLineInputListener.
        view.setRawInput(str);
    }
}
