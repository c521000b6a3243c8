/*
 * Click callback that forwards one segment item to the details holder's onItemClick.
 */
package segments;

import android.view.View;

import com.dratelix.data.model.SegmentItems;

import segments.SegmentDetailsContract.SegmentDetailsHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SegmentClickListener
        extends Lambda
        implements Function1 {
    public final SegmentDetailsHolder holder;
    /**
     * Captured at construction, so a click reports the segment this listener was built with, not
     * one looked up at click time.
     */
    public final SegmentItems segment;

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        holder.onItemClick(segment);
        return Unit.INSTANCE;
    }

    public SegmentClickListener(SegmentDetailsHolder holder, SegmentItems segment) {
        super(1);
        this.holder = holder;
        this.segment = segment;
    }
}
