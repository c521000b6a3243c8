/*
 * Handles a search query string for the maps screen. In StationPageType.ALL mode the query is
 * ignored and the full station list is fetched again. In any other mode the query goes to
 * filterStations, as null when nullIfBlank returns null.
 */
package app.maps.listeners;

import app.geo.StationPageType;
import app.imageloading.TextUtilsKt;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final MapsFragment mapsFragment;

    public SearchQueryHandler(MapsFragment mapsFragment2) {
        super(1);
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; any other type throws ClassCastException here.
        String charSequence = ((String) obj).toString();
        StationPageType stationPageType = this.mapsFragment.filterMode;
        if (stationPageType == StationPageType.ALL) {
            this.mapsFragment.fetchStations();
        } else {
            // Replaces the text with null whenever nullIfBlank rejects it, so filterStations
            // receives null rather than that text.
            if (TextUtilsKt.nullIfBlank(charSequence) == null) {
                charSequence = null;
            }
            this.mapsFragment.filterStations(charSequence);
        }
        return Unit.INSTANCE;
    }
}
