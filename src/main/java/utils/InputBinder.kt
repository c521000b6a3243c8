package utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import mask.MaskedInputWatcher

/** Reports a field's text to a listener after each change, as both its value and its shown text. */
object InputBinder {
    @JvmStatic
    fun bind(field: EditText, listener: MaskedInputWatcher.FormattedInputListener) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                listener.onInputChanged(text, text)
            }
        })
    }
}
