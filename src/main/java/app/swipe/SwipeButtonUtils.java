/*
 * Adds up the textWidth of every swipe button. RevealSwipeCallback uses the total both to cap how
 * far a row opens and to split the revealed width among the buttons.
 */
package app.swipe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SwipeButtonUtils {

    public static final float sumButtonWidths(List<RevealSwipeCallback.SwipeButton> buttons) {
        float sum;
        // An empty list sums to 0, so no exception is thrown for it.
        if (buttons.isEmpty()) {
            sum = 0.0F;
        } else {
            // The widths are first copied into a list sized from the button count, then added up
            // from left to right.
            ArrayList<Float> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            Iterator<RevealSwipeCallback.SwipeButton> buttonIterator = buttons.iterator();
            while (buttonIterator.hasNext()) {
                widths.add(Float.valueOf(buttonIterator.next().textWidth));
            }
            Iterator<Float> widthIterator = widths.iterator();
            if (!widthIterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // For example, widths of 200, 300 and 160 give 660.
            float accumulated = widthIterator.next().floatValue();
            while (widthIterator.hasNext()) {
                accumulated = accumulated + widthIterator.next().floatValue();
            }
            sum = accumulated;
        }
        return sum;
    }
}
