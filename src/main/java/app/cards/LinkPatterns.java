package app.cards;

import java.util.regex.Pattern;

/**
 * Tells text that carries HTML tags (rendered through the tag handlers) from plain text (shown as
 * it is and auto-linked).
 */
public final class LinkPatterns {
    public static final Companion Companion = new Companion();
    /** An HTML tag: "<" then quoted values or other characters up to ">". */
    public static final Pattern PATTERN = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
    /** PATTERN under the name the Kotlin callers read. */
    public static final Pattern htmlTagPattern = PATTERN;

    public static final class Companion {
    }
}
