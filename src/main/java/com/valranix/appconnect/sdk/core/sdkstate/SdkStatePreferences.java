/*
 * Stores the last reported SDK state, in a preferences file named by getFileName and scoped by the
 * instance id passed to the base class.
 */
package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * The last SDK state the server was told about.
 */
public final class SdkStatePreferences extends AppConnectPreferences {
    public SdkStatePreferences(final AppConnectSharedPreferencesProvider preferencesProvider, final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    /**
     * A different name would start with no saved state, so the next session start would report
     * again.
     */
    @Override
    public String getFileName() {
        return "sdkstate";
    }
}
