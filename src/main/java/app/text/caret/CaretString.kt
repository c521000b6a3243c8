/*
 * Holds a piece of text together with a caret position and a gravity that records direction and
 * autoSkip, and compares instances by value.
 */
package app.text.caret

class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {
    sealed class CaretGravity {
        class FORWARD(val autoSkip: Boolean) : CaretGravity()

        class BACKWARD(val autoSkip: Boolean) : CaretGravity()
    }

    /**
     * Moves the caret left by the count of leading characters removed, then clamps it to the
     * trimmed length. For "  ab " with caret 4, removing 2 gives 2 within "ab"; with caret 1 the
     * result is -1, which becomes 0.
     */
    fun trim() = string.trim().let {
        CaretString(it.toString(), (caretPosition - (string.length - string.trimStart().length)).coerceIn(0, it.length), caretGravity)
    }

    override fun toString(): String {
        return "CaretString(string=$string, caretPosition=$caretPosition, caretGravity=$caretGravity)"
    }

    /**
     * Gravity is compared with equals. FORWARD and BACKWARD do not override it, so equal strings
     * and positions still differ unless both share one gravity instance.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CaretString -> false
            else -> string == other.string && caretPosition == other.caretPosition && caretGravity == other.caretGravity
        }
    }

    override fun hashCode(): Int {
        var result = string.hashCode()
        result = 31 * result + caretPosition
        result = 31 * result + caretGravity.hashCode()
        return result
    }
}
