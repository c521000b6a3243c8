package app.cards;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import tags.TagHandler;

import styles.StyleSpan2;

import dom.HtmlElement;

/**
 * Applies the style found on the tag's range, or the default one, in bold, plus an optional
 * foreground color.
 */
public final class ColorTagHandler extends TagHandler {
    public Integer color;

    public ColorTagHandler(Integer num) {
        this.color = num;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        // Copy the style already on the range, or start from the default one.
        StyleSpan2 style = findStyleSpan(spannableStringBuilder, start, end);
        if (style != null) {
            // A copy is changed rather than the style found on the range, so that span keeps its
            // own values.
            StyleSpan2 copy = new StyleSpan2(style.fontDescriptor);
            copy.subscript = style.subscript;
            style = copy;
        } else {
            style = new StyleSpan2(config.defaultFont);
        }
        style.bold = true;
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
        spannableStringBuilder.setSpan(style, start, end, 33);
        Integer colorValue = this.color;
        // A null color leaves the text color unchanged.
        if (colorValue != null) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(colorValue.intValue()), start, end, 33);
        }
    }
}
