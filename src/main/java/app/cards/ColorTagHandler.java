package app.cards;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import ay.c_2;

import cy.d_2;

import zy.m_2;

/**
 * Applies the style found on the tag's range, or the default one, with b set, plus an optional
 * foreground color.
 */
public final class ColorTagHandler extends c_2 {
    public Integer color;

    public ColorTagHandler(Integer num) {
        this.color = num;
    }

    @Override
    public final void d(m_2 htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        // Copy the style already on the range, or start from the default one.
        d_2 style = c(spannableStringBuilder, start, end);
        if (style != null) {
            // A copy is changed rather than the style found on the range, so that span keeps its
            // own values.
            d_2 copy = new d_2(style.a);
            copy.c = style.c;
            style = copy;
        } else {
            style = new d_2(a.c);
        }
        style.b = true;
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
        spannableStringBuilder.setSpan(style, start, end, 33);
        Integer colorValue = this.color;
        // A null color leaves the text color unchanged.
        if (colorValue != null) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(colorValue.intValue()), start, end, 33);
        }
    }
}
