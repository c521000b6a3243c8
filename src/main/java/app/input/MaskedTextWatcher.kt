package app.input

import android.widget.EditText
import mask.MaskedInputWatcher

/** The mask watcher (see mask.MaskedInputWatcher) under the name the profile screen's plate field uses. */
open class MaskedTextWatcher(format: String, field: EditText, listener: MaskedTextWatcher.FormattedInputListener) :
    MaskedInputWatcher(format, field, listener::onInputChanged) {

    interface FormattedInputListener : MaskedInputWatcher.FormattedInputListener
}
