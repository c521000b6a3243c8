/*
 * Turns a mask pattern string into a linked chain of NotationMatcher nodes by recursing on the
 * pattern's tail, one character per call. Bracketed sections map built-in and custom symbols to
 * class or quantifier nodes, braced sections produce escaped nodes, and other characters become
 * suffix nodes. Mode flags and the previous character are passed down each call rather than
 * stored, so the custom notation list is the only state.
 */
package notation.parser;

import java.util.List;
import java.util.NoSuchElementException;

import app.text.caret.CustomNotation;
import app.text.caret.NotationMatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import states.ClassNotation;
import states.EmptyNotation;
import states.EscapedNotation;
import states.QuantifiedNotation;
import states.SuffixNotation;

public final class NotationParser {
    /**
     * Searched in order after the built-in symbols; the first entry whose symbol matches wins.
     */
    public final List<CustomNotation> notations;

    /**
     * Thrown when a bracketed character matches no known symbol, or when an ellipsis follows a
     * character with no known kind.
     */
    public static final class NotationParseException extends Exception {
    }

    public NotationParser(List<CustomNotation> customNotations) {
        Intrinsics.checkParameterIsNotNull(customNotations, "customNotations");
        this.notations = customNotations;
    }

    /**
     * Builds each node around the parse of the rest of the pattern. Tracing "[09]": '[' recurses
     * in class mode, '0' gives a digit ClassNotation and '9' a digit QuantifiedNotation. Then ']'
     * leaves class mode, and the empty rest closes the chain with EmptyNotation.
     */
    public final NotationMatcher parse(String pattern, boolean isInClass, boolean isEscaped, Character lastChar) {
        try {
            // The empty pattern is the base case that ends every chain.
            if (pattern.length() == 0) {
                return new EmptyNotation();
            }
            if (pattern.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            char current = pattern.charAt(0);
            // Control characters are only interpreted when not preceded by a backslash
            switch (current) {
                case '[':
                    if (lastChar == null || '\\' != lastChar) {
                        return this.parse(StringsKt.drop(pattern, 1), true, false, current);
                    }
                    break;
                case '\\':
                    if (lastChar == null || '\\' != lastChar) {
                        return this.parse(StringsKt.drop(pattern, 1), isInClass, isEscaped, current);
                    }
                    break;
                case ']':
                    if (lastChar == null || '\\' != lastChar) {
                        return this.parse(StringsKt.drop(pattern, 1), false, false, current);
                    }
                    break;
                case '{':
                    if (lastChar == null || '\\' != lastChar) {
                        return this.parse(StringsKt.drop(pattern, 1), false, true, current);
                    }
                    break;
                case '}':
                    if (lastChar == null || '\\' != lastChar) {
                        return this.parse(StringsKt.drop(pattern, 1), false, false, current);
                    }
                    break;
                default:
                    break;
            }

            // Inside brackets every character must map to a kind: '0', 'A' and '_' give
            // ClassNotation nodes, while '-', '9' and 'a' give QuantifiedNotation nodes.
            if (isInClass) {
                switch (current) {
                    case '-':
                        return new QuantifiedNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new QuantifiedNotation.QuantifierKind.BracketQuantifier());
                    case '0':
                        return new ClassNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new ClassNotation.ClassKind.DigitClassKind());
                    case '9':
                        return new QuantifiedNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new QuantifiedNotation.QuantifierKind.DigitQuantifier());
                    case 'A':
                        return new ClassNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new ClassNotation.ClassKind.AlphaClassKind());
                    case '_':
                        return new ClassNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new ClassNotation.ClassKind.SpecialClassKind());
                    case 'a':
                        return new QuantifiedNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new QuantifiedNotation.QuantifierKind.AlphaQuantifier());
                    case '\u2026': {
                        // The ellipsis repeats the kind of the preceding character
                        ClassNotation.ClassKind kind;
                        // '0' or '9' gives a digit kind, 'A' or 'a' gives alpha, and '_', '-', an
                        // ellipsis or '[' gives special; so "[0…]" repeats digits. The node has no
                        // child, so characters after the ellipsis are never parsed.
                        if (lastChar != null && (lastChar == '0' || lastChar == '9')) {
                            kind = new ClassNotation.ClassKind.DigitClassKind();
                        } else if (lastChar != null && (lastChar == 'A' || lastChar == 'a')) {
                            kind = new ClassNotation.ClassKind.AlphaClassKind();
                        } else if (lastChar != null && (lastChar == '_' || lastChar == '-' || lastChar == '\u2026' || lastChar == '[')) {
                            kind = new ClassNotation.ClassKind.SpecialClassKind();
                        } else {
                            kind = null;
                            // Otherwise the previous character must be a custom symbol; a null
                            // lastChar matches nothing and ends in NotationParseException.
                            for (CustomNotation notation : this.notations) {
                                if (lastChar != null && notation.symbol == lastChar) {
                                    kind = new ClassNotation.ClassKind.CharClassKind(lastChar, notation.name);
                                    break;
                                }
                            }
                            if (kind == null) {
                                throw new NotationParseException();
                            }
                        }
                        return new ClassNotation(kind);
                    }
                    default:
                        // A custom symbol's isOptional flag decides between a QuantifiedNotation
                        // with a CharQuantifier and a ClassNotation with a CharClassKind; an
                        // unknown character throws.
                        for (CustomNotation notation : this.notations) {
                            if (notation.symbol == current) {
                                if (notation.isOptional) {
                                    return new QuantifiedNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new QuantifiedNotation.QuantifierKind.CharQuantifier(current, notation.name));
                                }
                                return new ClassNotation(this.parse(StringsKt.drop(pattern, 1), true, false, current), new ClassNotation.ClassKind.CharClassKind(current, notation.name));
                            }
                        }
                        throw new NotationParseException();
                }
            }

            // Runs only outside brackets, since class mode has already returned; inside braces
            // each character becomes an EscapedNotation until a closing brace.
            if (isEscaped) {
                return new EscapedNotation(this.parse(StringsKt.drop(pattern, 1), false, true, current), current);
            }
            // Outside brackets and braces the character is kept as a literal SuffixNotation, with
            // both modes off.
            return new SuffixNotation(this.parse(StringsKt.drop(pattern, 1), false, false, current), current);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the throwable leaves unchanged; the return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
