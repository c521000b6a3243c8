/*
 * Dialog button listener that cancels the dialog and asks the system for the single permission
 * named by the stored config, through the stored PermissionsFragment.
 */
package permissions.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norsavio.features.permissions.presentation.PermissionsFragment;

import kotlin.jvm.internal.Intrinsics;

import config.PermissionConfig;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final PermissionsFragment fragment;
    public final PermissionConfig config;

    public PermissionRequestListener(PermissionsFragment fragment, PermissionConfig permissionConfig) {
        this.fragment = fragment;
        this.config = permissionConfig;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment fragment = this.fragment;
        PermissionConfig permissionConfig = this.config;
        PermissionsFragment.Companion companion = PermissionsFragment.Companion;
        // A null fragment or config throws here, before the dialog is cancelled.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(permissionConfig, "$config");
        dialogInterface.cancel();
        // The result comes back to the fragment's permission result callback under request code
        // 2021; the clicked button index is ignored.
        fragment.requestPermissions(new String[]{permissionConfig.type}, 2021);
    }
}
