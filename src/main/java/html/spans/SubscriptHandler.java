/*
 * Marks a range as subscript in one of two ways chosen by the constructor's variant: 0 sets the
 * subscript flag on a new style span, and any other value adds the platform SubscriptSpan.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.SubscriptSpan;

import tags.TagHandler;
import styles.StyleSpan2;
import dom.HtmlElement;

public final class SubscriptHandler extends TagHandler {
    public final int variant;

    public SubscriptHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        StyleSpan2 styleSpan;
        switch (this.variant) {
            case 0:
                StyleSpan2 existingSpan = findStyleSpan(spannableStringBuilder, start, end);
                // An existing style span passes on its font and bold flag; without one, the font
                // comes from this.config.
                if (existingSpan != null) {
                    styleSpan = new StyleSpan2(existingSpan.fontDescriptor);
                    styleSpan.bold = existingSpan.bold;
                } else {
                    styleSpan = new StyleSpan2(this.config.defaultFont);
                }
                styleSpan.subscript = true;
                spannableStringBuilder.setSpan(styleSpan, start, end, 33);
                return;
            default:
                spannableStringBuilder.setSpan(new SubscriptSpan(), start, end, 33);
                return;
        }
    }
}
