package vt

import android.widget.EditText
import mask.MaskedInputWatcher

/** The mask watcher (see MaskedInputWatcher) under its short name; b_2 is its value listener. */
open class a_2(format: String, field: EditText, listener: a_2.b_2) : MaskedInputWatcher(format, field, listener::a) {

    interface b_2 {
        fun a(extractedValue: String, formattedValue: String)
    }
}
