/*
 * Reads the host app's package name, version name, version code and display label from the Android
 * PackageManager once, in the constructor, and serves these cached values through the
 * AppConnectPackageManager getters. The package name and both version lookups each fall back to an
 * empty string or zero, and log at debug level, when the package is not found.
 */
package com.valranix.appconnect.sdk.util.packaging;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valranix.appconnect.sdk.util.ConnectLog;

final class DefaultAppConnectPackageManager implements AppConnectPackageManager {

    private final Context context;
    private final String appVersionName;
    private final int appVersionCode;
    private final String appPackageName;
    private final String appName;
    private final ConnectLog log;

    public DefaultAppConnectPackageManager(final Context context) {
        this.context = context;
        // The log has to exist before the read calls below, because each of those reads logs when
        // its lookup fails.
        this.log = new ConnectLog("PackageManager");
        this.appVersionName = readVersionName();
        this.appVersionCode = readVersionCode();
        this.appPackageName = readPackageName();
        this.appName = readAppName();
    }

    private String readPackageName() {
        // Starts as an empty string so a failed lookup returns an empty string rather than null.
        String appPackage = "";
        try {
            appPackage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            log.debug("Could not retrieve app package name.");
        }
        return appPackage;
    }

    private String readVersionName() {
        String versionName = "";
        try {
            versionName =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            log.debug("Could not retrieve app version.");
        }
        return versionName;
    }

    private int readVersionCode() {
        // Zero stands for an unknown version code here, since an int cannot be null.
        int versionCode = 0;
        try {
            versionCode =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            log.debug("Could not retrieve app version code.");
        }
        return versionCode;
    }

    private String readAppName() {
        // loadLabel returns a CharSequence, and String.valueOf turns it into a String; no catch is
        // needed because neither getApplicationInfo nor loadLabel declares NameNotFoundException.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Override
    public final String getAppConnectSdkVersion() {
        // The SDK version is a fixed constant and is not read from the package metadata.
        return "3.8.0";
    }

    @Override
    public final String getAppName() {
        return appName;
    }

    @Override
    public final String getAppPackageName() {
        return appPackageName;
    }

    @Override
    public final int getAppVersionCode() {
        return appVersionCode;
    }

    @Override
    public final String getAppVersionName() {
        return appVersionName;
    }
}
