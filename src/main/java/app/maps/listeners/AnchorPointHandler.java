/*
 * Forwards a Float it receives to the favorites fragment as an anchor point, but only once the
 * fragment's isInitialState flag is false.
 */
package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnchorPointHandler extends Lambda implements Function1 {
    public final FavoriteStationsFragment fragment;

    public AnchorPointHandler(FavoriteStationsFragment favoriteStationsFragment) {
        super(1);
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Float it = (Float) obj;
        // While isInitialState is true the value is dropped, not kept for later; past that point a
        // null value throws from checkNotNull.
        if (!this.fragment.isInitialState) {
            FavoriteStationsFragment favoriteStationsFragment = this.fragment;
            Intrinsics.checkNotNull(it);
            favoriteStationsFragment.showAnchorPoint(it.floatValue());
        }
        return Unit.INSTANCE;
    }
}
