/*
 * Bridges a masked text watcher to a single-line input view: on each change it stores the unmasked
 * extracted value as the view's raw input and ignores the formatted text.
 */
package app.profile.handlers;

import com.norsavio.core.view.SingleLineInputView;
import kotlin.jvm.internal.Intrinsics;
import app.input.MaskedTextWatcher.FormattedInputListener;

public final class SingleLineInputRawListener implements FormattedInputListener {

    public final SingleLineInputView view;

    public SingleLineInputRawListener(SingleLineInputView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String extractedValue, String formattedValue) {
        // Both strings must be non-null; a null throws before the view is touched.
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");

        view.setRawInput(extractedValue);
    }

}
