package states

import app.text.caret.NotationMatcher

/** The end of the mask: it takes nothing more. */
class EmptyNotation : NotationMatcher(null) {
    override fun accept(character: Char): Next? = null
}
