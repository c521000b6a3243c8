package states

import app.text.caret.NotationMatcher

/** A fixed character, from braces in the format: written into the text and kept in the value. */
class EscapedNotation(child: NotationMatcher, val character: Char) : NotationMatcher(child) {
    override fun accept(character: Char): Next =
        if (character == this.character) Next(child!!, character, true, character)
        else Next(child!!, this.character, false, this.character)

    override fun autocomplete(): Next = Next(child!!, character, false, character)
}
