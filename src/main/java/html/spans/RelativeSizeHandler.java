/*
 * Scales an element's text by a fixed factor, such as 1.5 for half again the surrounding size,
 * with no other styling and no line breaks.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import tags.TagHandler;
import dom.HtmlElement;

public final class RelativeSizeHandler extends TagHandler {
    public float sizeFactor;

    public RelativeSizeHandler(float sizeFactor) {
        this.sizeFactor = sizeFactor;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        spannableStringBuilder.setSpan(new RelativeSizeSpan(this.sizeFactor), start, end, 33);
    }
}
