/*
 * Matches an optional character of one kind and moves on to its child in every case, whether or
 * not the character matched.
 */
package states

import app.text.caret.NotationMatcher

/** A character the mask takes when typed and skips otherwise. */
class QuantifiedNotation(child: NotationMatcher, val kind: QuantifierKind) : NotationMatcher(child) {
    /**
     * Example with DigitQuantifier: '7' yields Next(child, '7', true, '7'), while 'a' yields
     * Next(child, null, false, null), which puts nothing into the text or the value.
     */
    override fun accept(character: Char): Next =
        if (kind.accepts(character)) Next(child!!, character, true, character) else Next(child!!, null, false, null)

    sealed class QuantifierKind {
        abstract fun accepts(character: Char): Boolean

        class DigitQuantifier : QuantifierKind() {
            override fun accepts(character: Char) = character.isDigit()
        }

        class AlphaQuantifier : QuantifierKind() {
            override fun accepts(character: Char) = character.isLetter()
        }

        class BracketQuantifier : QuantifierKind() {
            override fun accepts(character: Char) = character.isLetterOrDigit()
        }

        /** An optional custom notation: one of the characters in name. */
        class CharQuantifier(val symbol: Char, val name: String) : QuantifierKind() {
            override fun accepts(character: Char) = name.contains(character)
        }
    }
}
