package inputmask

import android.widget.EditText
import app.text.caret.CustomNotation
import input.InputFormatter
import mask.MaskedInputWatcher

/** Puts a mask watcher (see mask.MaskedInputWatcher) on a field, as the login screen does. */
object FormattedInputListener {

    /** The notations name the mask's own slot characters; any such slot takes the characters its notation names. */
    @JvmStatic
    fun install(field: EditText, format: String, customNotations: List<*>, listener: InputFormatter.FormattedInputListener): MaskedInputWatcher =
        MaskedInputWatcher.installOn(field, format, listener::onValueChanged)
            .apply { notations = customNotations.filterIsInstance<CustomNotation>() }
}
