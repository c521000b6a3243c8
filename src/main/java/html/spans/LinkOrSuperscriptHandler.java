/*
 * Adds either a link span or a superscript span, chosen by the constructor's variant.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;

import tags.TagHandler;
import dom.HtmlElement;

public final class LinkOrSuperscriptHandler extends TagHandler {
    public final int variant;

    public LinkOrSuperscriptHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        switch (this.variant) {
            case 0:
                // Variant 0 makes the range a URLSpan whose target is the element's href
                // attribute, passed through unchanged.
                spannableStringBuilder.setSpan(new URLSpan(htmlElement.attr("href")), start, end, 33);
                return;
            default:
                // Any non-zero variant raises the text as superscript.
                spannableStringBuilder.setSpan(new SuperscriptSpan(), start, end, 33);
                return;
        }
    }
}
