package masking

import android.widget.EditText
import mask.MaskedInputWatcher

/** The mask watcher (see MaskedInputWatcher) under the name the profile screen uses. */
open class MaskedTextWatcher(format: String, field: EditText, listener: MaskedTextWatcher.FormattedInputListener) :
    MaskedInputWatcher(format, field, listener::onValueChanged) {

    interface FormattedInputListener : MaskedInputWatcher.FormattedInputListener {
        fun onValueChanged(extractedValue: String, formattedValue: String)

        override fun onInputChanged(extractedValue: String, formattedValue: String) =
            onValueChanged(extractedValue, formattedValue)
    }
}
