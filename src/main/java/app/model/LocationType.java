package app.model;

/** Which coordinate of the user's last location is stored or read. */
public enum LocationType {
    Latitude,
    Longitude
}
