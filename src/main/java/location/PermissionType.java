package location;

/** The permission whose setting the profile screen opens at. */
public enum PermissionType {
    Opedo,
    Notification,
    Location
}
