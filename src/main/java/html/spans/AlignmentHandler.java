/*
 * Wraps another tag handler and adds a paragraph alignment span from an element's align attribute
 * before delegating to it. attachConfig stores the shared HandlerConfig and forwards it down the
 * chain, so every wrapped handler gets the same config.
 */
package html.spans;

import android.text.SpannableStringBuilder;

import tags.HandlerConfig;
import tags.TagHandler;
import styles.CenterAlignmentSpan;
import styles.LeftAlignmentSpan;
import styles.RightAlignmentSpan;
import dom.HtmlElement;

public final class AlignmentHandler extends TagHandler {
    /**
     * Optional wrapped handler; when it is null, both methods act only on this instance.
     */
    public TagHandler next;

    public AlignmentHandler(TagHandler next) {
        this.next = next;
    }

    @Override
    public final void attachConfig(HandlerConfig handlerConfig) {
        this.config = handlerConfig;
        if (this.next != null) {
            this.next.attachConfig(handlerConfig);
        }
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        String align = htmlElement.attr("align");
        Object alignmentSpan = null;
        // Matching ignores case, so ALIGN="Center" works. Any other value, or a missing attribute,
        // adds no span but still delegates.
        if ("right".equalsIgnoreCase(align)) {
            alignmentSpan = new RightAlignmentSpan();
        } else if ("center".equalsIgnoreCase(align)) {
            alignmentSpan = new CenterAlignmentSpan();
        } else if ("left".equalsIgnoreCase(align)) {
            alignmentSpan = new LeftAlignmentSpan();
        }
        if (alignmentSpan != null) {
            spannableStringBuilder.setSpan(alignmentSpan, start, end, 33);
        }
        if (this.next != null) {
            this.next.apply(htmlElement, spannableStringBuilder, start, end);
        }
    }
}
