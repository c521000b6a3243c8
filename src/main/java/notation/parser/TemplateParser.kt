/*
 * Builds the mask's state chain once, from the first format only, and reuses it for every edit.
 * parseTrimmed walks the text through that chain one character at a time, collecting the formatted
 * text, the extracted value, the caret and a fit score into a ParseResult. Along the way it stacks
 * each state with its autocompletion, and the backward autoskip later unwinds that stack.
 */
package notation.parser

import app.text.caret.CaretString
import app.text.caret.CustomNotation
import app.text.caret.NotationMatcher
import states.ClassNotation
import states.EmptyNotation
import states.EscapedNotation
import java.util.ArrayDeque

/**
 * An input mask built from the first of its formats: formats typed text and extracts its value.
 * Typing forward with autocompletion writes the mask's fixed characters ahead of the caret;
 * deleting backward with autoskip also removes the fixed characters before it.
 */
open class TemplateParser(formats: List<String>, customNotations: List<CustomNotation>) {
    /**
     * formats.first() throws when the list is empty.
     */
    private val root: NotationMatcher = NotationParser(customNotations).parse(formats.first(), false, false, null)

    /**
     * This is the hook a subclass overrides to walk the text with another cursor, such as
     * FormatCursor.
     */
    open fun createParser(caret: CaretString): TextCursor = TextCursor(caret)

    /**
     * Example: the first character is dropped (−1), then a fixed character is inserted without
     * taking input (−1), then two characters are taken (+2), so position ends at 0.
     */
    open fun parseTrimmed(caret: CaretString): ParseResult {
        val cursor = createParser(caret)
        var state = root
        val text = StringBuilder()
        val value = StringBuilder()
        var caretPosition = caret.caretPosition
        var position = 0
        val autocompletions = ArrayDeque<Pair<NotationMatcher, NotationMatcher.Next?>>()
        var insertionAffectsCaret = cursor.canAdvance()
        var deletionAffectsCaret = cursor.hasRemaining()
        var character = cursor.nextChar()
        while (character != null) {
            val next = state.accept(character)
            if (next != null) {
                // The state is pushed before it moves on, so that a later pop can restore it.
                if (deletionAffectsCaret) autocompletions.push(state to state.autocomplete())
                state = next.state
                next.insert?.let { text.append(it) }
                next.value?.let { value.append(it) }
                // Without pass, the same character is offered again to the new state; an insert
                // therefore never consumes input.
                if (next.pass) {
                    insertionAffectsCaret = cursor.canAdvance()
                    deletionAffectsCaret = cursor.hasRemaining()
                    character = cursor.nextChar()
                    position++
                } else {
                    if (insertionAffectsCaret && next.insert != null) caretPosition++
                    position--
                }
            } else {
                // A character the mask does not take is dropped.
                if (deletionAffectsCaret) caretPosition--
                insertionAffectsCaret = cursor.canAdvance()
                deletionAffectsCaret = cursor.hasRemaining()
                character = cursor.nextChar()
                position--
            }
        }
        val gravity = caret.caretGravity
        // The flag is not changed inside this loop, so once it starts, the loop ends only when a
        // state has no autocompletion.
        if (gravity is CaretString.CaretGravity.FORWARD && gravity.autoSkip) {
            while (insertionAffectsCaret) {
                val next = state.autocomplete() ?: break
                state = next.state
                next.insert?.let { text.append(it); caretPosition++ }
                next.value?.let { value.append(it) }
            }
        }
        if (gravity is CaretString.CaretGravity.BACKWARD && gravity.autoSkip) {
            while (autocompletions.isNotEmpty()) {
                val (previous, next) = autocompletions.pop()
                // The pop stops at the first step that inserted nothing, when the caret is not at
                // the end of the text, or when the last character differs from what that step
                // inserted.
                if (next == null || text.isEmpty() || text.length != caretPosition || text.last() != next.insert) break
                text.setLength(text.length - 1)
                // The value loses a character only when the undone step had added one.
                if (next.value != null && value.isNotEmpty()) value.setLength(value.length - 1)
                caretPosition--
                state = previous
            }
        }
        // Completeness is judged from the state the walk ended in, after any autoskip has moved
        // it.
        return ParseResult(CaretString(text.toString(), caretPosition, gravity), value.toString(), position, isComplete(state))
    }

    /** Whether nothing the mask requires is left after this state. */
    private fun isComplete(state: NotationMatcher?): Boolean = when (state) {
        null, is EmptyNotation -> true
        is ClassNotation -> state.child == null
        is EscapedNotation -> false
        else -> isComplete(state.child)
    }
}
