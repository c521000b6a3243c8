package app.geo;

/**
 * Which permission overlay the maps screen shows: the system location permission or the KVKK
 * (personal data) consent for location.
 */
public enum PermissionScreen {
    Location,
    KVKK
}
