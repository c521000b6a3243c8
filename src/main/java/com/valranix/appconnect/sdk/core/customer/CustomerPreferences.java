package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Where older versions kept the customer; read by the migration to the key-value store.
 */
public final class CustomerPreferences extends AppConnectPreferences {
    public CustomerPreferences(final AppConnectSharedPreferencesProvider preferencesProvider, final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    @Override
    public String getFileName() {
        return "5d56987ce45da086d03e1c67da21ab7afa4776ca";
    }
}
