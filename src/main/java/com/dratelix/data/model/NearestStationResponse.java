package com.dratelix.data.model;

/**
 * A station near the user: the station and, when known, its distance and travel time.
 */
public final class NearestStationResponse {
    private final StationResponse station;
    private final LocationInformationResponse locationInformation;

    public NearestStationResponse(StationResponse station, LocationInformationResponse locationInformation) {
        this.station = station;
        this.locationInformation = locationInformation;
    }

    public final StationResponse getStation() {
        return station;
    }

    public final LocationInformationResponse getLocationInformation() {
        return locationInformation;
    }
}
