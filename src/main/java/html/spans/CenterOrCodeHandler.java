/*
 * Applies one of two styles chosen by the constructor's variant: 0 centres the range with an
 * alignment span, and any other value sets it in the platform monospace typeface.
 */
package html.spans;

import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;

import tags.TagHandler;
import styles.CenterAlignmentSpan;
import dom.HtmlElement;

public final class CenterOrCodeHandler extends TagHandler {
    public final int variant;

    public CenterOrCodeHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        switch (this.variant) {
            case 0:
                spannableStringBuilder.setSpan(new CenterAlignmentSpan(), start, end, 33);
                break;
            default:
                // Every non-zero variant lands here, negative ones included.
                spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), start, end, 33);
                break;
        }
    }
}
