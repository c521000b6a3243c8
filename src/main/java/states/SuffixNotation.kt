package states

import app.text.caret.NotationMatcher

/** A literal character of the format: written into the text but not kept in the value. */
class SuffixNotation(child: NotationMatcher, val character: Char) : NotationMatcher(child) {
    override fun accept(character: Char): Next =
        if (character == this.character) Next(child!!, character, true, null)
        else Next(child!!, this.character, false, null)

    override fun autocomplete(): Next = Next(child!!, character, false, null)
}
