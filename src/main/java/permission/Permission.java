package permission;

import com.norsavio.R;

/** Android permissions a route can require, with their manifest names and what the app asks with. */
public enum Permission {
    QRReadCamera("android.permission.CAMERA", R.string.label_permission_camera_text);

    public final String manifestName;
    public final int messageRes;

    Permission(String manifestName, int messageRes) {
        this.manifestName = manifestName;
        this.messageRes = messageRes;
    }
}
