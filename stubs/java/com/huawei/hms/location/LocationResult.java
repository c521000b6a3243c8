// Stand-in for Huawei's HMS Location Kit (no registry serves it): the fused location client delivers the device's GPS fix (FusedLocationProviderClient).
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
