/*
 * Reads the application's display label and its installed package's version name, and returns them
 * as a pair of label then version.
 */
package app.appinfo;

import android.app.Application;
import android.content.pm.PackageManager;

import kotlin.Pair;

/**
 * The application's label and version name, for reports.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static Pair<String, String> describe(Application application) {
        String name = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return new Pair<>(name, version);
    }
}
