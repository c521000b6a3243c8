/*
 * Pairs two LatLng2 corners of a region, northeast and southwest, and compares, hashes and prints
 * them by value; either corner may be null.
 */
package app.geo;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleRegionCornerLocations {

    public LatLng2 northeastLocation;

    public LatLng2 southwestLocation;

    public VisibleRegionCornerLocations() {
        // Both corners start null; a default instance equals any other whose two corners are null.
        this(null, null);
    }

    @Override
    public final String toString() {
        StringBuilder g = a_2.g("VisibleRegionCornerLocations(northeastLocation=");
        g.append(this.northeastLocation);
        g.append(", southwestLocation=");
        g.append(this.southwestLocation);
        g.append(')');
        return g.toString();
    }

    public VisibleRegionCornerLocations(LatLng2 latLng2, LatLng2 latLng22) {
        this.northeastLocation = latLng2;
        this.southwestLocation = latLng22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleRegionCornerLocations)) {
            return false;
        }
        VisibleRegionCornerLocations visibleRegionCornerLocations = (VisibleRegionCornerLocations) obj;
        // Delegates to LatLng2.equals, so corners match by coordinate values rather than by
        // identity.
        return Intrinsics.areEqual(this.northeastLocation, visibleRegionCornerLocations.northeastLocation) && Intrinsics.areEqual(this.southwestLocation, visibleRegionCornerLocations.southwestLocation);
    }

    @Override
    public final int hashCode() {
        LatLng2 latLng2 = this.northeastLocation;
        // Northeast hash times 31 plus southwest hash, with 0 for a null corner.
        int hashCode = (latLng2 == null ? 0 : latLng2.hashCode()) * 31;
        LatLng2 latLng22 = this.southwestLocation;
        return hashCode + (latLng22 != null ? latLng22.hashCode() : 0);
    }
}
