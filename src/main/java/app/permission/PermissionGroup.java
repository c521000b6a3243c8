package app.permission;

/** A group of permissions asked for together. */
public enum PermissionGroup {
    BACKGROUND(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});

    public final String[] permissions;

    PermissionGroup(String[] permissions) {
        this.permissions = permissions;
    }
}
