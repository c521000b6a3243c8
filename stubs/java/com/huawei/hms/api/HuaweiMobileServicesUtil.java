// Stand-in for Huawei's HMS availability check (no registry serves it): HMS is never installed here.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiMobileServicesUtil {
    // ConnectionResult.SERVICE_MISSING
    public static final int SERVICE_MISSING = 1;

    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
