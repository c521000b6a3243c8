/*
 * Routes "/nearestStations" to a StationsFragment and lets callers attach an Args value carrying
 * the station list, filter, package features and top filters. createFragment forwards those fields
 * to StationsFragment.Companion.newInstance, which packs the non-null ones into the fragment's
 * arguments. Without Args, the fragment gets only a reload flag set to false. Args is a value type
 * whose equality and hash cover all five fields.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import com.dratelix.data.model.Features;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationFeatures;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NearestStationsRoute extends FragmentRoute<NearestStationsRoute.Args> {

    public final List<String> paths;

    public ArrayList routeEntries;

    /**
     * This stays null until a caller assigns it, and it is read on every createFragment call, so
     * one Args value can build several fragments.
     */
    public Args args;

    public NearestStationsRoute() {
        List<String> nearestPaths = CollectionsKt.listOf("/nearestStations");
        this.paths = nearestPaths;
        this.routeEntries = new ArrayList();
    }

    @Override
    public final List<RouteEntry> getRouteEntries() {
        return this.routeEntries;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final Fragment createFragment() {
        Args args = this.args;
        if (args != null) {
            // A null reloadMarkers leaves ARG_RELOAD_MARKERS out of the bundle, and
            // StationsFragment.onCreate then reads that as false.
            return StationsFragment.Companion.newInstance(args.nearerestStationResponse, args.filter, args.packageFilter, args.reloadMarkers, args.topFilters);
        }
        // Mask 31 includes bit 8, so newInstance$default replaces the null reload flag with false.
        return StationsFragment.Companion.newInstance$default(StationsFragment.Companion, null, 31);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    public static final class Args {
        public final ArrayList<NearestStationResponse> nearerestStationResponse;
        public final NearestFilter filter;
        public final ArrayList<Features> packageFilter;
        public final Boolean reloadMarkers;
        public final ArrayList<StationFeatures> topFilters;

        /**
         * Mask 31 sets every bit, so all the lists and the filter are null and reloadMarkers is
         * FALSE.
         */
        public Args() {
            this(null, null, null, null, 31);
        }

        /**
         * Each set bit in the mask discards the matching argument: 1 for stations, 2 for the
         * filter, 4 for package features and 16 for top filters. reloadMarkers takes no argument:
         * it is FALSE when bit 8 is set and null otherwise. Mask 7, for example, gives
         * reloadMarkers null and keeps only the top-filters argument.
         */
        public Args(ArrayList arrayList, NearestFilter nearestFilter, ArrayList arrayList2, ArrayList arrayList3, int i) {
            Boolean valueOf = (i & 8) != 0 ? Boolean.FALSE : null;
            ArrayList stations = (i & 1) != 0 ? null : arrayList;
            NearestFilter nearestFilter2 = (i & 2) != 0 ? null : nearestFilter;
            ArrayList features = (i & 4) != 0 ? null : arrayList2;
            ArrayList stationFeatures = (i & 16) != 0 ? null : arrayList3;
            this.nearerestStationResponse = stations;
            this.filter = nearestFilter2;
            this.packageFilter = features;
            this.reloadMarkers = valueOf;
            this.topFilters = stationFeatures;
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("Args(nearerestStationResponse=");
            builder.append(this.nearerestStationResponse);
            builder.append(", filter=");
            builder.append(this.filter);
            builder.append(", packageFilter=");
            builder.append(this.packageFilter);
            builder.append(", reloadMarkers=");
            builder.append(this.reloadMarkers);
            builder.append(", topFilters=");
            return androidx.activity.result.d_2.f(builder, this.topFilters, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            // Identical references are equal at once; otherwise every field is compared with
            // null-safe equality, and an object of any other type is unequal.
            if (this != obj) {
                if (obj instanceof Args) {
                    Args args = (Args) obj;
                    if (Intrinsics.areEqual(this.nearerestStationResponse, args.nearerestStationResponse) && Intrinsics.areEqual(this.filter, args.filter) && Intrinsics.areEqual(this.packageFilter, args.packageFilter) && Intrinsics.areEqual(this.reloadMarkers, args.reloadMarkers) && Intrinsics.areEqual(this.topFilters, args.topFilters)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fields are combined left to right with a factor of 31, and a null field counts as 0.
            // For the no-argument Args only reloadMarkers contributes, giving 1237 * 31 = 38347.
            ArrayList<NearestStationResponse> arrayList = this.nearerestStationResponse;
            int i = 0;
            int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
            NearestFilter nearestFilter = this.filter;
            int hashCode2 = (hashCode + (nearestFilter == null ? 0 : nearestFilter.hashCode())) * 31;
            ArrayList<Features> arrayList2 = this.packageFilter;
            int hashCode3 = (hashCode2 + (arrayList2 == null ? 0 : arrayList2.hashCode())) * 31;
            Boolean bool = this.reloadMarkers;
            int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
            ArrayList<StationFeatures> arrayList3 = this.topFilters;
            if (arrayList3 != null) {
                i = arrayList3.hashCode();
            }
            return hashCode4 + i;
        }
    }
}
