// Stand-in for Huawei's ML Kit speech recognition (no registry serves it): with no HMS engine, recognition ends at once with an error.
package com.huawei.hms.mlsdk.common;

public class MLApplication {
    private static final MLApplication instance = new MLApplication();
    public String apiKey;

    public static MLApplication getInstance() {
        return instance;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
