/*
 * Forwards a Float offset from an observer to StationsFragment so it can show its anchor point.
 */
package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.StationsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationsAnchorPointCallback extends Lambda implements Function1 {
    public final StationsFragment stationsFragment;

    public StationsAnchorPointCallback(StationsFragment stationsFragment) {
        super(1);
        this.stationsFragment = stationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Float offset = (Float) obj;
        StationsFragment stationsFragment = this.stationsFragment;
        // A null offset throws NullPointerException here, before the fragment is called.
        Intrinsics.checkNotNull(offset);
        StationsFragment._access$showAnchorPoint(stationsFragment, offset);
        return Unit.INSTANCE;
    }
}
