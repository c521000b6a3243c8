package app.profile.handlers;

import com.norsavio.core.view.SingleLineInputView;
import d6.f_2;
import app.input.MaskedTextWatcher.FormattedInputListener;

public final class SingleLineInputRawListener implements FormattedInputListener {

    public final SingleLineInputView view;

    public SingleLineInputRawListener(SingleLineInputView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String extractedValue, String formattedValue) {
        f_2.l(extractedValue, "extractedValue");
        f_2.l(formattedValue, "formattedValue");

        // Only the extracted value is stored as raw input; the formatted value is not used here.
        view.setRawInput(extractedValue);
    }

}
