package extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import mask.MaskedInputWatcher

/** The register form's field watchers: each hands its listener the value the field holds. */
object InputWatchers {

    /** A mobile number: ten digits, shown in groups. */
    fun watchPhone(field: EditText, listener: MaskedInputWatcher.FormattedInputListener) {
        field.addTextChangedListener(MaskedInputWatcher("[000] [000] [00] [00]", field, listener))
    }

    /** A card number: sixteen digits, shown in groups of four. */
    fun watchCardNumber(field: EditText, listener: MaskedInputWatcher.FormattedInputListener) {
        field.addTextChangedListener(MaskedInputWatcher("[0000] [0000] [0000] [0000]", field, listener))
    }

    /** A name: the text as typed, without the spaces around it. */
    fun watchName(field: EditText, listener: MaskedInputWatcher.FormattedInputListener) {
        field.addTextChangedListener(PlainWatcher(listener) { it.trim() })
    }

    /** A plate: letters and digits only, upper case ("34 abc 123" holds 34ABC123). */
    fun watchPlate(field: EditText, listener: MaskedInputWatcher.FormattedInputListener) {
        field.addTextChangedListener(PlainWatcher(listener) { text -> text.filter { it.isLetterOrDigit() }.uppercase() })
    }

    private class PlainWatcher(
        private val listener: MaskedInputWatcher.FormattedInputListener,
        private val value: (String) -> String
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable) {
            listener.onInputChanged(value(editable.toString()), editable.toString())
        }
    }
}
