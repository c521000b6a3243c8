package notation.parser

import app.text.caret.CaretString

/** Walks the text a format is applied to, from its first character on. */
class FormatCursor(source: CaretString) : TextCursor(source)
