package uikit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import mask.MaskedInputWatcher;

/** Text watchers put on the screens' input fields. */
public final class TextWatchers {

    private TextWatchers() {
    }

    /** Reports the field's text to the listener after each change; an unmasked field's value is its text. */
    public static void onTextChanged(EditText field, MaskedInputWatcher.FormattedInputListener listener) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                listener.onInputChanged(text, text);
            }
        });
    }
}
