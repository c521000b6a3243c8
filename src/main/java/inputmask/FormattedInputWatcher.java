package inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.inputmask.InputFormatter;

import java.util.List;

/**
 * Keeps a field's text within a mask and reports the value it holds. Masks of the form
 * "[0][---]{,}[0]" are read as: one mandatory digit, as many optional digits as the dashes, the
 * decimal separator, then as many decimals as the last bracket holds. Either separator typed
 * ("," or ".") is shown as the mask's. The extracted value is the shown text.
 */
public final class FormattedInputWatcher implements TextWatcher, View.OnFocusChangeListener {
    public final EditText field;
    public final TextWatcher listener;
    public final InputFormatter.FormattedInputListener valueListener;
    private final int integerDigits;
    private final int decimalDigits;
    private final String separator;
    private boolean editing;

    public FormattedInputWatcher(String format, List affineFormats, List customNotations, int affinityStrategy,
            boolean autocomplete, boolean autoskip, EditText field, TextWatcher listener,
            InputFormatter.FormattedInputListener valueListener) {
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
        int open = format.indexOf('{');
        String integerPart = open >= 0 ? format.substring(0, open) : format;
        String decimalPart = open >= 0 ? format.substring(format.indexOf('}') + 1) : "";
        this.integerDigits = integerPart.replaceAll("[\\[\\]]", "").length();
        this.decimalDigits = decimalPart.replaceAll("[\\[\\]]", "").length();
        this.separator = open >= 0 ? format.substring(open + 1, format.indexOf('}')) : "";
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(text, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(text, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        String formatted = format(editable.toString());
        if (!formatted.equals(editable.toString())) {
            editing = true;
            editable.replace(0, editable.length(), formatted);
            editing = false;
        }
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
        if (valueListener != null) {
            valueListener.onInputExtracted(formatted, formatted);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && valueListener != null) {
            String text = field.getText().toString();
            valueListener.onInputExtracted(text, text);
        }
    }

    /** The digits that fit the mask, with the mask's separator before the decimals. */
    String format(String text) {
        StringBuilder integer = new StringBuilder();
        StringBuilder decimals = new StringBuilder();
        boolean afterSeparator = false;
        for (char c : text.toCharArray()) {
            if ((c == ',' || c == '.') && decimalDigits > 0) {
                afterSeparator = integer.length() > 0;
            } else if (Character.isDigit(c)) {
                if (!afterSeparator && integer.length() < integerDigits) {
                    integer.append(c);
                } else if (afterSeparator && decimals.length() < decimalDigits) {
                    decimals.append(c);
                }
            }
        }
        if (afterSeparator) {
            return integer + separator + decimals;
        }
        return integer.toString();
    }
}
