package app.geo;

/**
 * The two stored coordinates of the user's last location.
 */
public enum LocationType {
    Latitude,
    Longitude
}
