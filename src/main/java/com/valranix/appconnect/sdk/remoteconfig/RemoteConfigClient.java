/*
 * Builds the config in force once, at construction, from JSON kept in a per-instance preferences
 * file, or from RemoteConfig defaults when nothing is stored or it does not parse. fetch asks the
 * server asynchronously and only overwrites the stored JSON; the active config object stays the
 * same for the whole run. So a fetched change first takes effect when a new client is built on a
 * later start, and a failed fetch leaves the last stored config in place.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Holds the remote config in force for this run: the one fetched and stored on an earlier run, or
 * the defaults. A fetched config is stored and comes into force on the next run.
 */
public final class RemoteConfigClient {
    /**
     * The preferences key under which the fetched config's JSON is kept.
     */
    private static final String KEY_REMOTE_CONFIG = "remoteConfig";

    private final Preferences preferences;
    /**
     * Final and set only in the constructor, so every getActiveConfig call in a run returns this
     * same object.
     */
    private final RemoteConfig activeConfig;
    private final AppConnectConfig config;
    private final Logger logger;

    public RemoteConfigClient(final AppConnectSharedPreferencesProvider preferencesProvider,
                              final AppConnectConfig config,
                              final Logger logger) {
        // The file is tied to the instance id, so each SDK instance stores its own config.
        this.preferences = new Preferences(preferencesProvider, config.getInstanceId());
        this.config = config;
        this.logger = logger;
        final String stored = preferences.getPreferences().getString(KEY_REMOTE_CONFIG, null);
        // A missing entry skips parsing; a null result from the converter also falls back to
        // defaults on the next line.
        final RemoteConfig storedConfig = stored == null ? null
                : AppConnectJsonConverter.getInstance().fromJson(stored, RemoteConfig.class);
        this.activeConfig = storedConfig != null ? storedConfig : new RemoteConfig();
    }

    public RemoteConfig getActiveConfig() {
        return activeConfig;
    }

    /** Fetches the config for the app version and stores it for the next run. */
    public void fetch(final String appVersion) {
        // enqueue returns at once; the outcome comes later through one of the callbacks below.
        AppConnectServiceProvider.getInstance(config, logger).getRemoteConfigService()
                .getRemoteConfig(appVersion)
                .enqueue(new AppConnectCallBack<RemoteConfig>(logger) {
                    @Override
                    public void onResponse(final RemoteConfig response) {
                        // Replaces any earlier stored config; apply writes in the background, and
                        // activeConfig is not touched.
                        preferences.getPreferences().edit()
                                .putString(KEY_REMOTE_CONFIG, AppConnectJsonConverter.getInstance().toJson(response))
                                .apply();
                        logger.debug("Remote config fetched, it applies from the next start");
                    }

                    @Override
                    public void onErrorResponse(final AppConnectError appConnectError) {
                        // On failure nothing is written, so the next start still uses the last
                        // config that was stored.
                        logger.error("Could not fetch remote config", appConnectError);
                    }

                    @Override
                    public void onErrorResponse(final AppConnectRetrofitError appConnectRetrofitError) {
                        logger.error("Could not fetch remote config", appConnectRetrofitError);
                    }
                });
    }

    /**
     * Gives the client its own preferences file, named by getFileName.
     */
    private static final class Preferences extends AppConnectPreferences {
        Preferences(final AppConnectSharedPreferencesProvider provider, final String instanceId) {
            super(provider, instanceId);
        }

        @Override
        public String getFileName() {
            return "remoteconfig";
        }
    }
}
