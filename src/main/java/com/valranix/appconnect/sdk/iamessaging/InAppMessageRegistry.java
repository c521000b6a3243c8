package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Remembers which in-app messages were shown in which context (session, customer, device), so
 * that once-only triggers do not fire again. Records of the older format are migrated on start.
 */
public final class InAppMessageRegistry extends AppConnectPreferences {
    public InAppMessageRegistry(final AppConnectSharedPreferencesProvider preferencesProvider, final String instanceId) {
        super(preferencesProvider, instanceId);
        new InAppMessageRegistryMigrator(this).migrate();
    }

    @Override
    public String getFileName() {
        return "inappregistry";
    }

    private static String key(final String first, final String second, final String third, final String configId) {
        return first + "|" + second + "|" + third + "|" + configId;
    }

    boolean isRegistered(final String first, final String second, final String third, final String configId) {
        return getPreferences().getBoolean(key(first, second, third, configId), false);
    }

    void register(final String first, final String second, final String third, final String configId) {
        getPreferences().edit().putBoolean(key(first, second, third, configId), true).apply();
    }
}
