package permission;

/** Android permissions a route can require, with their manifest names. */
public enum Permission {
    QRReadCamera("android.permission.CAMERA");

    public final String manifestName;

    Permission(String manifestName) {
        this.manifestName = manifestName;
    }
}
