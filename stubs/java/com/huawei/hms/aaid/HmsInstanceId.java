// Stand-in for Huawei's HMS Push Kit (no registry serves it): with no HMS on the device there is no push token and no message arrives.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS is not available");
    }
}
