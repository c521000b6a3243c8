package app.cards;

import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import ay.c_2;

import zy.m_2;

/**
 * Mode 0 turns the range into a link. Every other mode appends the element's text in monospace.
 */
public final class FormatTagHandler extends c_2 {
    public final int mode;

    public FormatTagHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean e() {
        switch (mode) {
            case 1:
                return true;
            default:
                return false;
        }
    }


    @Override
    public final void d(m_2 htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        // Mode 0 links the range to its href; other modes append the text in monospace.
        switch (mode) {
            case 0:
                String href = htmlElement.d("href");
                spannableStringBuilder.setSpan(new URLSpan(href), start, end, 33);
                return;
            default:
                StringBuffer stringBuffer = new StringBuffer();
                appendText(stringBuffer, htmlElement);
                spannableStringBuilder.append(stringBuffer.toString());
                // The span runs to the builder's new end, so it covers the appended text. For
                // example, start 10 with five characters appended to a length of 12 gives 10 to
                // 17.
                spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), start, spannableStringBuilder.length(), 33);
                a(spannableStringBuilder);
                a(spannableStringBuilder);
                return;
        }
    }

    /**
     * Depth-first in child order. Text nodes are appended after passing through ay.d_2.a, elements
     * recurse into their children, and any other object adds nothing.
     */
    public final void appendText(StringBuffer stringBuffer, Object obj) {
        if (obj instanceof zy.d_2) {
            stringBuffer.append(ay.d_2.a(((zy.d_2) obj).a.toString(), true));
        } else if (obj instanceof m_2) {
            for (Object child : ((m_2) obj).d) {
                appendText(stringBuffer, child);
            }
        }
    }
}
