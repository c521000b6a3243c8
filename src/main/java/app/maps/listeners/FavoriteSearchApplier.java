/*
 * Passes search text to the favorites fragment's filter, turning an empty string into null, so
 * filterStations receives null instead of the empty string; for example an empty query becomes
 * null while "ab" is passed as is.
 */
package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteSearchApplier extends Lambda implements Function1 {
    public final FavoriteStationsFragment fragment;

    public FavoriteSearchApplier(FavoriteStationsFragment favoriteStationsFragment) {
        super(1);
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isEmpty;
        String it = (String) obj;
        isEmpty = it.toString().length() == 0;
        if (isEmpty) {
            it = null;
        }
        this.fragment.filterStations(it);
        return Unit.INSTANCE;
    }
}
