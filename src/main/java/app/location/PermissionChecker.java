/*
 * Checks permissions against the application context and reports the outcome at once to a
 * callback. The callback also gets a PrimaryCallback built from this checker and the same
 * permission list. check() always uses the fine and coarse location pair.
 */
package app.location;

import com.norsavio.core.platform.OpetApplication;

import compat.DrawableResolver;
import app.callback.PrimaryCallback;

public final class PermissionChecker {

    public static final LocationPermissions locationPermissions = new LocationPermissions();

    public final void check(PermissionCallback callback) {
        checkAll(locationPermissions.getLocationPermissions(), callback);
    }

    // Reports granted only when every listed permission is already granted.
    public final void checkAll(String[] permissions, final PermissionCallback callback) {
        // An empty array leaves this true, so having no permissions to check counts as granted.
        boolean granted = true;
        int i = 0;
        int length = permissions.length;
        while (true) {
            if (i >= length) {
                break;
            }
            String it = permissions[i];
            // Any nonzero result counts as not granted and stops the scan. For example, fine
            // granted but coarse not gives false after two checks.
            if (DrawableResolver.checkPermission(OpetApplication.instance.getContext(), it) != 0) {
                granted = false;
                break;
            }
            i++;
        }
        callback.onPermissionResult(granted, new PrimaryCallback(this, permissions, 4));
    }

    public interface PermissionResult {
    }

    public interface PermissionCallback {

        void onPermissionResult(boolean granted, PermissionResult result);
    }

    public static final class LocationPermissions {

        public final String[] getLocationPermissions() {
            // A new array is built on each call, so callers may change it without affecting later
            // checks.
            return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
    }

}
