// Stand-in for Huawei's common kit configuration (no registry serves it): no value is configured, so the default comes back.
package com.huawei.hms.commonkit.config;

public final class Config {
    private Config() {
    }

    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
