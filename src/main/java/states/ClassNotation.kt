package states

import app.text.caret.NotationMatcher

/**
 * A character the mask requires, of one kind. Without a child it is the ellipsis: it takes any
 * number of characters of its kind and ends the mask.
 */
class ClassNotation(child: NotationMatcher?, val kind: ClassKind) : NotationMatcher(child) {
    constructor(kind: ClassKind) : this(null, kind)

    override fun accept(character: Char): Next? =
        if (kind.accepts(character)) Next(child ?: this, character, true, character) else null

    sealed class ClassKind {
        abstract fun accepts(character: Char): Boolean

        class DigitClassKind : ClassKind() {
            override fun accepts(character: Char) = character.isDigit()
        }

        class AlphaClassKind : ClassKind() {
            override fun accepts(character: Char) = character.isLetter()
        }

        class SpecialClassKind : ClassKind() {
            override fun accepts(character: Char) = character.isLetterOrDigit()
        }

        /** A custom notation: one of the characters in name. */
        class CharClassKind(val symbol: Char, val name: String) : ClassKind() {
            override fun accepts(character: Char) = name.contains(character)
        }
    }
}
