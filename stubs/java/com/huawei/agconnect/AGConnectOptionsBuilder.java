// Stand-in for Huawei's AppGallery Connect options (no registry serves it): the app ships no agconnect-services.json, so every value is absent.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }

    public static class AGConnectOptions {
        public String getString(String path) {
            return null;
        }
    }
}
