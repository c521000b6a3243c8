package input

/** The mask watcher's value listener as the login screen names it (see mask.MaskedInputWatcher). */
class InputFormatter private constructor() {

    interface FormattedInputListener {
        fun onValueChanged(extractedValue: String, formattedValue: String)
    }
}
