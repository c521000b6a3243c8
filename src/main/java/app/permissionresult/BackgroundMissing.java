package app.permissionresult;

import androidx.fragment.app.Fragment;

import app.location.PermissionChecker;
import app.permission.PermissionGroup;

/** A permission result with location granted and the background permission still missing. */
public final class BackgroundMissing implements PermissionChecker.PermissionResult {

    /** Asks for the group's permissions from the fragment; the group's position is the request code. */
    public final void requestPermissions(Fragment fragment, PermissionGroup group) {
        fragment.requestPermissions(group.permissions, group.ordinal());
    }
}
