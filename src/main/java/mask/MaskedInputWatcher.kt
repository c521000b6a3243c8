package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.text.caret.CustomNotation

/**
 * Keeps a field's text in the form of its mask and reports what the field holds. Each character
 * of the mask in square brackets is a slot: 0 and 9 take a digit, A and a a letter, any other (_,
 * -, a custom notation such as N) a letter or a digit, unless a notation given for it names the
 * characters it takes. Characters outside brackets are shown as
 * they stand; those in braces also belong to the value. The listener gets the value (what the
 * slots and braces hold) and the text shown.
 */
open class MaskedInputWatcher(
    format: String,
    private val field: EditText,
    private val onValueChanged: (String, String) -> Unit
) : TextWatcher {

    interface FormattedInputListener {
        fun onInputChanged(extractedValue: String, formattedValue: String)
    }

    constructor(format: String, field: EditText, listener: FormattedInputListener) :
        this(format, field, listener::onInputChanged)

    private class Token(val char: Char, val slot: Boolean, val inValue: Boolean)

    private val tokens = ArrayList<Token>()
    var notations: List<CustomNotation> = emptyList()
    private var editing = false

    init {
        var inSlots = false
        var inValue = false
        for (c in format) {
            when (c) {
                '[' -> inSlots = true
                ']' -> inSlots = false
                '{' -> inValue = true
                '}' -> inValue = false
                else -> tokens.add(Token(c, inSlots, inSlots || inValue))
            }
        }
    }

    /** The text laid into the mask: (value, text shown). */
    fun apply(text: String): Pair<String, String> {
        val prefix = tokens.takeWhile { !it.slot }.joinToString("") { it.char.toString() }
        val chars = text.removePrefix(prefix).filter { it.isLetterOrDigit() }
        val formatted = StringBuilder()
        val value = StringBuilder()
        var i = 0
        for (token in tokens) {
            if (i >= chars.length) break
            if (!token.slot) {
                formatted.append(token.char)
                if (token.inValue) value.append(token.char)
                continue
            }
            // A character that doesn't fit the slot is dropped.
            while (i < chars.length && !fits(token.char, chars[i])) i++
            if (i >= chars.length) break
            formatted.append(chars[i])
            value.append(chars[i])
            i++
        }
        return value.toString() to formatted.toString()
    }

    private fun fits(slot: Char, c: Char): Boolean = when (slot) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        in notations.map { it.symbol } -> c in notations.first { it.symbol == slot }.name
        else -> c.isLetterOrDigit()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        if (editing) return
        val (value, formatted) = apply(editable.toString())
        if (formatted != editable.toString()) {
            editing = true
            editable.replace(0, editable.length, formatted)
            editing = false
            field.setSelection(field.text.length)
        }
        onValueChanged(value, formatted)
    }

    companion object {
        /** Puts a watcher with this mask on the field. */
        @JvmStatic
        fun installOn(field: EditText, format: String, onValueChanged: (String, String) -> Unit): MaskedInputWatcher =
            MaskedInputWatcher(format, field, onValueChanged).also { field.addTextChangedListener(it) }
    }
}
