/*
 * Lazily builds one shared package manager from the context held by ApplicationContextProvider on
 * the first getPackageManager call, then returns that same instance on every later call.
 */
package com.valranix.appconnect.sdk.util.packaging;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

public final class AppConnectPackageManagerProvider {

    private static AppConnectPackageManager packageManager = null;

    private AppConnectPackageManagerProvider() {
        // Prevent instance creation
    }

    public static AppConnectPackageManager getPackageManager() {
        if (packageManager == null) {
            packageManager = new DefaultAppConnectPackageManager(ApplicationContextProvider.getInstance().getContext());
        }
        return packageManager;
    }
}
