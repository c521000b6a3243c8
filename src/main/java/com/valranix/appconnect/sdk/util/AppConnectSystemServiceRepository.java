/*
 * Gets system services from the application context that the provider hands out, looking each one
 * up anew on every call.
 */
package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Looks the system services up from the application context.
 */
public final class AppConnectSystemServiceRepository implements SystemServiceRepository {
    /**
     * Asked for the context each time rather than holding one itself.
     */
    private final ApplicationContextProvider contextProvider;

    public AppConnectSystemServiceRepository(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TelephonyManager getTelephonyManager() {
        // Not cached; getSystemService returns null when the device offers no telephony service,
        // and the cast then passes null through.
        return (TelephonyManager) contextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) contextProvider.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
