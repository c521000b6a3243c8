package app.storage;

import app.geo.LocationType;
import location.LocationDefaults;

/**
 * The coordinates the maps screen moves to while the user's own location is not available.
 */
public final class CoordinateStore {
    private CoordinateStore() {
    }

    public static double getCoordinate(LocationType type) {
        return LocationDefaults.defaultCoordinate(type);
    }
}
