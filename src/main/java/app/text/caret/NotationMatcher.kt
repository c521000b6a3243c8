package app.text.caret

/**
 * One position of an input mask, linked to the positions after it (child). accept says what a
 * typed character does here: the state to go on with, the character written into the text, whether
 * the typed character is used up (pass), and the character kept in the extracted value.
 */
abstract class NotationMatcher(val child: NotationMatcher?) {
    abstract fun accept(character: Char): Next?

    /** What the mask writes by itself here, with nothing typed; null when it needs typing. */
    open fun autocomplete(): Next? = null

    class Next(val state: NotationMatcher, val insert: Char?, val pass: Boolean, val value: Char?)
}
