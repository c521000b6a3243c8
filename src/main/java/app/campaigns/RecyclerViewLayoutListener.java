/*
 * One-shot layout listener. Once the RecyclerView it holds has at least one child, it clicks the
 * view returned by UriParser.getFirstChildView and then removes itself from the view tree
 * observer.
 */
package app.campaigns;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import views.UriParser;

public final class RecyclerViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView $this_apply;

    public RecyclerViewLayoutListener(RecyclerView receiver) {
        this.$this_apply = receiver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RecyclerView it = this.$this_apply;
        Intrinsics.checkNotNullExpressionValue(it, "$this_apply");
        if (it.getChildCount() > 0) {
            UriParser.getFirstChildView(this.$this_apply).performClick();
            // Removal happens only after a click, so layouts with zero children keep the listener
            // waiting; keeping it registered would click again on every later layout.
            this.$this_apply.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
