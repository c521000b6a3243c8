// Stand-in for Huawei's HMS Push Kit (no registry serves it): on a device with HMS Core the app gets a push token made from its app id (or package) and its AAID, drawn once per app install and kept in the app's data; with no HMS, getToken throws.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) != HuaweiMobileServicesUtil.SUCCESS) {
            throw new ApiException("HMS is not available");
        }
        SharedPreferences install = context.getSharedPreferences("hms_aaid", Context.MODE_PRIVATE);
        String aaid = install.getString("aaid", null);
        if (aaid == null) {
            aaid = UUID.randomUUID().toString();
            install.edit().putString("aaid", aaid).commit();
        }
        String app = appId != null ? appId : context.getPackageName();
        return UUID.nameUUIDFromBytes((app + "/" + aaid + "/" + scope).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
