/*
 * Formats the range of one HTML tag in a SpannableStringBuilder in one of two ways, chosen by the
 * mode given at construction. Mode 0 wraps the range in a URLSpan pointing at the element's href
 * attribute. Any other mode collects the element's text, appends it in monospace and then adds two
 * newlines.
 */
package app.cards;

import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import tags.TagHandler;

import dom.HtmlElement;

public final class FormatTagHandler extends TagHandler {
    public final int mode;

    public FormatTagHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Returns true only for mode 1, and false for 0 or any other mode.
     */
    public final boolean e() {
        switch (mode) {
            case 1:
                return true;
            default:
                return false;
        }
    }


    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        // Mode 0 links the range to its href; other modes append the text in monospace.
        switch (mode) {
            case 0:
                String href = htmlElement.attr("href");
                spannableStringBuilder.setSpan(new URLSpan(href), start, end, 33);
                return;
            default:
                StringBuffer stringBuffer = new StringBuffer();
                appendText(stringBuffer, htmlElement);
                spannableStringBuilder.append(stringBuffer.toString());
                // The span starts at the tag start and runs to the builder's new end, so it covers
                // the existing range plus the text just appended.
                spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), start, spannableStringBuilder.length(), 33);
                appendNewline(spannableStringBuilder);
                appendNewline(spannableStringBuilder);
                return;
        }
    }

    /**
     * Depth-first in child order. Text is appended, elements recurse into their children, and any
     * other object adds nothing.
     */
    public final void appendText(StringBuffer stringBuffer, Object obj) {
        if (obj instanceof String) {
            stringBuffer.append((String) obj);
        } else if (obj instanceof HtmlElement) {
            for (Object child : ((HtmlElement) obj).children) {
                appendText(stringBuffer, child);
            }
        }
    }
}
