package styles;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Indents a list item and draws its bullet, or its number for an item of an ordered list.
 */
public final class ListBulletSpan implements LeadingMarginSpan {
    private static final int MARGIN = 30;
    private static final int NUMBER_MARGIN = 40;
    // 1-based number of the item, or 0 for a bullet
    public final int number;

    public ListBulletSpan() {
        this(0);
    }

    public ListBulletSpan(int number) {
        this.number = number;
    }

    public final String marker() {
        return number != 0 ? number + "." : "\u2022";
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return number != 0 ? NUMBER_MARGIN : MARGIN;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the item's first line carries the marker.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(marker(), x + dir * 8, baseline, paint);
            paint.setStyle(style);
        }
    }
}
