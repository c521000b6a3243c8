package app.station3;

/** Which location permission a screen asks for: while in use only, or in the background too. */
public enum PermissionType {
    FOREGROUND,
    BACKGROUND
}
