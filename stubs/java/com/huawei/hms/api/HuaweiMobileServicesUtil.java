// Stand-in for Huawei's HMS availability check (no registry serves it): HMS is available when HMS Core's package (com.huawei.hwid) is installed on the device.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HuaweiMobileServicesUtil {
    // ConnectionResult.SUCCESS and SERVICE_MISSING
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
