/*
 * Reads a CaretString one character at a time and tracks how far reading may go relative to the
 * caret.
 */
package notation.parser

import app.text.caret.CaretString

open class TextCursor(val source: CaretString) {
    var position = 0

    fun hasRemaining(): Boolean = source.caretPosition > position

    /**
     * With the caret at 2, backward gravity lets the cursor advance at positions 0 and 1, and
     * forward gravity also at 2, one past the caret.
     */
    open fun canAdvance(): Boolean {
        return when(source.caretGravity) {
            is CaretString.CaretGravity.BACKWARD -> source.caretPosition > position
            is CaretString.CaretGravity.FORWARD -> position <= source.caretPosition || position == 0 && source.caretPosition == 0
        }
    }

    fun nextChar(): Char? {
        if (position < source.string.length) {
            return source.string.toCharArray().get(position).also { position += 1 }
        }
        return null
    }
}
