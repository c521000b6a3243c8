package com.valranix.appconnect.sdk.util.device;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.AppConnectSystemServiceRepository;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Provides a {@link AppConnectDeviceManager} at runtime.
 */

public final class AppConnectDeviceManagerProvider {
    /**
     * Static factory only; this class cannot be instantiated.
     */
    private AppConnectDeviceManagerProvider() {

    }

    /**
     * Constructs and returns instance of {@link AppConnectDeviceManager}.
     *
     * @param preferencesName SharedPreferences name for device preferences.
     * @param logger logging operations.
     * @param framework  application environment, e.g. Unity, React-Native etc.
     * @param buildInfoProvider provides system information.
     * @return {@link AppConnectDeviceManager}.
     */

    public static synchronized AppConnectDeviceManager getDeviceManager(
            final String preferencesName,
            final Logger logger,
            final String framework,
            final BuildInfoProvider buildInfoProvider
    ) {

        // Each call builds a new DeviceManager. Nothing is cached, so repeated calls give separate
        // instances; the lock only serializes construction.
        final ApplicationContextProvider contextProvider = ApplicationContextProvider.getInstance();

        final DeviceManager deviceManager = new DeviceManager(
                contextProvider.getResourceRepository(),
                new AppConnectSystemServiceRepository(contextProvider),
                contextProvider,
                new DevicePreferences(contextProvider, preferencesName),
                new DeviceTaskRunner(),
                new NullDeviceDependency(),
                buildInfoProvider,
                framework,
                logger
        );

        // The lookup thread starts before the manager is returned, so the ID may still be pending.
        // Callbacks are notified only once, when the lookup ends, so a callback added after that
        // is never called.
        deviceManager.requestDeviceIdIfMissing();

        return deviceManager;
    }
}
