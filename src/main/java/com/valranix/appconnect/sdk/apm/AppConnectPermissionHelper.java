/*
 * Answers whether the app holds a given Android permission, getting the context from the provider
 * on each call.
 */
package com.valranix.appconnect.sdk.apm;

import android.content.pm.PackageManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Tells whether the app holds a permission.
 */
public final class AppConnectPermissionHelper {

    private final ApplicationContextProvider contextProvider;

    public AppConnectPermissionHelper(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public boolean hasPermission(final String permission) {
        // checkCallingOrSelfPermission also grants when an IPC caller holds the permission;
        // outside IPC it checks this app alone.
        return contextProvider.getContext().checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
