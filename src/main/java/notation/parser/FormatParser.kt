/*
 * Parses with one format through TemplateParser, trims the caret input before parsing and the text
 * and caret of the result after, and reads through a FormatCursor.
 */
package notation.parser

import app.text.caret.CaretString
import app.text.caret.CustomNotation

class FormatParser(format: String, customNotations: List<CustomNotation>): TemplateParser(listOf(format), customNotations) {
    override fun parseTrimmed(caret: CaretString): ParseResult = super.parseTrimmed(caret.trim()).let { result ->
        val text = result.text.trim().toString()
        val caret = result.caret.trim()
        ParseResult(caret, text, result.position, result.flag)
    }

    override fun createParser(caret: CaretString): TextCursor = FormatCursor(caret)

    companion object {
        val cache: HashMap<Any, Any> = HashMap()
    }
}
