package com.valranix.appconnect.sdk.util;

import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Gives the system services that device facts are read from.
 */
public interface SystemServiceRepository {
    TelephonyManager getTelephonyManager();

    WindowManager getWindowManager();
}
