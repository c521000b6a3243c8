package tags;

import android.text.SpannableStringBuilder;

import dom.HtmlElement;

import styles.StyleSpan2;

/**
 * Turns one HTML tag into spans. HandlerConfig calls ensureNewline before the element's
 * children are written and apply after, with the range the children filled.
 */
public abstract class TagHandler {
    public HandlerConfig config;

    public void attachConfig(HandlerConfig handlerConfig) {
        this.config = handlerConfig;
    }

    public abstract void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end);

    public void ensureNewline(SpannableStringBuilder spannableStringBuilder) {
    }

    public final void appendNewline(SpannableStringBuilder spannableStringBuilder) {
        spannableStringBuilder.append("\n");
    }

    /**
     * The last style span set over the range, or null.
     */
    public final StyleSpan2 findStyleSpan(SpannableStringBuilder spannableStringBuilder, int start, int end) {
        StyleSpan2[] spans = spannableStringBuilder.getSpans(start, end, StyleSpan2.class);
        return spans.length > 0 ? spans[spans.length - 1] : null;
    }
}
