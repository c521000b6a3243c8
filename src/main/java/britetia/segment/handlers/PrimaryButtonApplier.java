/*
 * Configures the screen's primary button, passed in as a FontTextView, so that a click goes to a
 * DispatchingClickListener built with the segment fragment and the value 6.
 */
package britetia.segment.handlers;

import app.ui.DispatchingClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonApplier extends Lambda implements Function1 {
    public final BriteTiaSegmentFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final FontTextView button = (FontTextView) o;
        Intrinsics.checkNotNullParameter(button, "$this$applyOnPrimaryButton");
        final BriteTiaSegmentFragment segmentFragment = this.fragment;
        // Each invocation replaces any earlier click listener, since a view holds only one.
        button.setOnClickListener(new DispatchingClickListener(segmentFragment, 6));
        return Unit.INSTANCE;
    }

    public PrimaryButtonApplier(final BriteTiaSegmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
