/*
 * Reports to the sliding-up panel library how far a NestedScrollView is scrolled, either as the
 * offset from the top or as the distance left to the end of its content; any other view reports 0.
 */
package bramevan.productlist.handlers;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public final class NestedScrollOffsetCalculator extends ScrollableViewHelper {
    @Override
    public final int getScrollableViewScrollPosition(View view, boolean fromTop) {
        Intrinsics.checkNotNullParameter(view, "scrollableView");
        if (!(view instanceof NestedScrollView)) {
            return 0;
        }
        if (fromTop) {
            return view.getScrollY();
        }
        // Distance left between the visible bottom edge and the end of the content
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        View childAt = nestedScrollView.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        // The first child is taken as the whole content. Example: child bottom 1500, view height
        // 800 and scrollY 600 give 1500 - 1400 = 100, and at the very end this gives 0.
        return childAt.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
    }
}
