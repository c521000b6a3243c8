package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Opens this app's page of the system settings, where its permissions are given; a detached fragment opens nothing. */
    public static void openSettings(Fragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            fragment.startActivity(intent);
        }
    }
}
