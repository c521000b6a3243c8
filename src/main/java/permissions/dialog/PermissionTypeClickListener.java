/*
 * Dialog button listener that shows the fragment's HUD and opens the profile screen, picking a
 * PermissionType from the config's type string. The clicked button index is ignored.
 */
package permissions.dialog;

import android.content.DialogInterface;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.permissions.presentation.PermissionsFragment;

import kotlin.jvm.internal.Intrinsics;

import config.PermissionConfig;

import location.PermissionType;

public final class PermissionTypeClickListener implements DialogInterface.OnClickListener {
    public final PermissionsFragment fragment;
    public final PermissionConfig config;

    public PermissionTypeClickListener(PermissionsFragment fragment, PermissionConfig permissionConfig) {
        this.fragment = fragment;
        this.config = permissionConfig;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseFragment fragment = this.fragment;
        PermissionConfig permissionConfig = this.config;
        PermissionsFragment.Companion companion = PermissionsFragment.Companion;
        // A null fragment or config throws here, before the HUD is shown or any screen opens.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(permissionConfig, "$config");
        fragment.showHud$app_storeRelease();
        String str = permissionConfig.type;
        // Java string switch: the hash picks a case and equals then confirms the literal, so a
        // colliding string that fails equals breaks out to the fallback below.
        switch (str.hashCode()) {
            case 76395023:
                if (str.equals("Opedo")) {
                    FragmentNavigationKt.openProfileScreen(fragment, PermissionType.Opedo, 11);
                    return;
                }
                break;
            case 759553291:
                if (str.equals("Notification")) {
                    FragmentNavigationKt.openProfileScreen(fragment, PermissionType.Notification, 11);
                    return;
                }
                break;
            case 1965687765:
                if (str.equals("Location")) {
                    FragmentNavigationKt.openProfileScreen(fragment, PermissionType.Location, 11);
                    return;
                }
                break;
        }
        // Reached for any type other than the three literals: the screen opens with no
        // PermissionType and with 15 in place of 11.
        FragmentNavigationKt.openProfileScreen(fragment, null, 15);
    }
}
