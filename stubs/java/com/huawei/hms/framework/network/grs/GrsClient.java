// Stand-in for Huawei's GRS routing client (no registry serves it): with no route table, no URL is found.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    public GrsClient(Context context, GrsBaseInfo info) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return null;
    }
}
