package notation.parser

import app.text.caret.CaretString

/**
 * Text run through a mask: the formatted text with its caret, the value the mask extracted, how
 * well the text fitted the mask (position: one up for each character it took, one down for each
 * it dropped or inserted) and whether the mask is complete (flag).
 */
class ParseResult(val caret: CaretString, val text: String, val position: Int, val flag: Boolean)
