/*
 * Pairs a nearest-station response with a nullable flag saying whether it is the nearest, and
 * compares, hashes and prints instances by those two values.
 */
package app.geo;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.NearestStationResponse;

public final class StationModel {

    public NearestStationResponse nearestStations;

    public Boolean isNearest;

    public StationModel(NearestStationResponse nearestStationResponse, Boolean isNearest) {
        this.nearestStations = nearestStationResponse;
        this.isNearest = isNearest;
    }

    @Override
    public final String toString() {
        StringBuilder g = a_2.g("StationModel(nearestStations=");
        g.append(this.nearestStations);
        g.append(", isNearest=");
        g.append(this.isNearest);
        g.append(')');
        return g.toString();
    }

    public StationModel() {
        // The no-argument form uses a null response and Boolean.FALSE, so two default instances
        // are equal and share a hash.
        this(null, Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationModel)) {
            return false;
        }
        StationModel stationModel = (StationModel) obj;
        return Intrinsics.areEqual(this.nearestStations, stationModel.nearestStations) && Intrinsics.areEqual(this.isNearest, stationModel.isNearest);
    }

    @Override
    public final int hashCode() {
        NearestStationResponse nearestStationResponse = this.nearestStations;
        // Null parts contribute 0; the response's hash is multiplied by 31 before the flag's hash
        // is added, e.g. with a null response the result is just the Boolean's hash.
        int hashCode = (nearestStationResponse == null ? 0 : nearestStationResponse.hashCode()) * 31;
        Boolean bool = this.isNearest;
        return hashCode + (bool != null ? bool.hashCode() : 0);
    }
}
