/*
 * Indents an element's text by a fixed 30-pixel leading margin on every line and ends it with two
 * appended line breaks. ensureNewline adds one break through appendNewline, but only when the text
 * is non-empty and does not end in '\n'.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;

import tags.TagHandler;
import dom.HtmlElement;

public final class IndentHandler extends TagHandler {

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(30), start, end, 33);
        appendNewline(spannableStringBuilder);
        appendNewline(spannableStringBuilder);
    }

    @Override
    public final void ensureNewline(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
            appendNewline(spannableStringBuilder);
        }
    }
}
