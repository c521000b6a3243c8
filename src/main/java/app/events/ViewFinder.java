package app.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/** Opens system pages for a screen: the settings page of this app, where permissions are granted by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void openAppSettings(Fragment fragment) {
        Context context = fragment.getContext();
        // A detached fragment has no context: nothing opens.
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            fragment.startActivity(intent);
        }
    }
}
