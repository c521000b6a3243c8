/*
 * Scroll-position helper for the sliding panel that measures how far a NestedScrollView is from
 * its top or from its bottom.
 */
package app.contactcenter.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollOffsetCalculator extends ScrollableViewHelper {
    @Override
    public final int getScrollableViewScrollPosition(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "scrollableView");
        int i = 0;
        // Any other view type reports 0. For a NestedScrollView, true returns scrollY and false
        // returns the distance left to the bottom.
        if (view instanceof NestedScrollView) {
            if (!z) {
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                View childAt = nestedScrollView.getChildAt(0);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                // Example: child bottom 1500, height 600 and scrollY 400 give 1500 - (600 + 400) =
                // 500; throws if the view has no child.
                i = childAt.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
            } else {
                i = view.getScrollY();
            }
        }
        return i;
    }
}
