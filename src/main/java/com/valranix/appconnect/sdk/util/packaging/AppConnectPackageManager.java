package com.valranix.appconnect.sdk.util.packaging;

import android.content.Context;
import android.content.pm.PackageManager;
import com.valranix.appconnect.sdk.util.ConnectLog;

/**
 * Facts about the host app's package and the SDK's version.
 */
public interface AppConnectPackageManager {
    String getAppConnectSdkVersion();
    String getAppName();
    String getAppPackageName();
    int getAppVersionCode();
    String getAppVersionName();
}
