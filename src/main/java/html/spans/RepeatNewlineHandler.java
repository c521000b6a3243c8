/*
 * Appends a configured number of line breaks through appendNewline, ignoring the element and the
 * range; a count of zero or less appends nothing.
 */
package html.spans;

import android.text.SpannableStringBuilder;

import tags.TagHandler;
import dom.HtmlElement;

public final class RepeatNewlineHandler extends TagHandler {
    public int count;

    public RepeatNewlineHandler(int count) {
        this.count = count;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        for (int index = 0; index < this.count; index++) {
            appendNewline(spannableStringBuilder);
        }
    }
}
