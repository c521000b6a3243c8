/*
 * Renders an element as enlarged bold text followed by two line breaks. apply scales the range by
 * sizeFactor, adds a bold style span and then calls appendNewline twice. ensureNewline is
 * overridden to add a single '\n' only when the text is non-empty and does not already end with
 * one.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import tags.TagHandler;
import styles.StyleSpan2;
import dom.HtmlElement;

public final class BigTextHandler extends TagHandler {
    public float sizeFactor;

    public BigTextHandler(float sizeFactor) {
        this.sizeFactor = sizeFactor;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        spannableStringBuilder.setSpan(new RelativeSizeSpan(this.sizeFactor), start, end, 33);
        StyleSpan2 existingSpan = findStyleSpan(spannableStringBuilder, start, end);
        StyleSpan2 styleSpan;
        // With no style span over the range, the font comes from this.config. An existing span
        // passes on its font and subscript flag, but bold is always forced on.
        if (existingSpan == null) {
            styleSpan = new StyleSpan2(this.config.defaultFont);
        } else {
            styleSpan = new StyleSpan2(existingSpan.fontDescriptor);
            styleSpan.subscript = existingSpan.subscript;
        }
        styleSpan.bold = true;
        spannableStringBuilder.setSpan(styleSpan, start, end, 33);
        appendNewline(spannableStringBuilder);
        appendNewline(spannableStringBuilder);
    }

    @Override
    public final void ensureNewline(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
            spannableStringBuilder.append("\n");
        }
    }
}
