package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.actionbased.AppConnectActionBasedService;
import com.valranix.appconnect.sdk.apm.AppConnectAPMService;
import com.valranix.appconnect.sdk.core.AppConnectCoreService;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessageService;
import com.valranix.appconnect.sdk.location.AppConnectGeofenceService;
import com.valranix.appconnect.sdk.remoteconfig.AppConnectRemoteConfigService;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotService;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.HashMap;

/**
 * Entry point of the App Connect network calls that performs the HTTP calls and parses their
 * responses.
 */
public final class AppConnectServiceProvider {

    /**
     * Holds one provider per configuration instance id. getInstance guards this plain HashMap by
     * synchronizing on the class.
     */
    private static final HashMap<String, AppConnectServiceProvider> instances = new HashMap<>();
    private final ApiServiceFactory serviceFactory;

    private AppConnectServiceProvider(final ApiServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    /**
     * Returns the {@link AppConnectServiceProvider} of the given configuration's instance,
     * creating it on first use.
     * @param appConnectConfig the configuration to be used to create the provider
     * @param requestLogger logger instance to use for network logs
     * @return App Connect service provider instance for making network calls
     */
    public static synchronized AppConnectServiceProvider getInstance(final AppConnectConfig appConnectConfig,
                                                                     final Logger requestLogger) {
        AppConnectServiceProvider appConnectServiceProvider;
        // Providers are keyed only by instance id. A later call with a different configuration but
        // the same id returns the provider built from the first configuration, with its server
        // URL, pinning and logger.
        final String instanceId = appConnectConfig.getInstanceId();

        if (!instances.containsKey(instanceId)) {
            // The factory checks the server URL while it is built, so a bad URL throws here and
            // nothing is stored for the id.
            ApiServiceFactory appConnectNetworkService = new ApiServiceFactory(
                    appConnectConfig,
                    MoshiProvider.getMoshi(),
                    requestLogger);
            appConnectServiceProvider = new AppConnectServiceProvider(appConnectNetworkService);
            instances.put(instanceId, appConnectServiceProvider);
        } else {
            appConnectServiceProvider = instances.get(instanceId);
        }

        return appConnectServiceProvider;
    }

    /**
     * Clears an App Connect service provider.
     *
     * @param instanceId the id of the App Connect service provider to be cleared.
     */
    public static synchronized void clear(String instanceId) {
        // The next getInstance call for this id builds a new provider and HTTP client. Services
        // already handed out keep using the old client.
        instances.remove(instanceId);
    }

    /**
     * Gets the App Connect service provider for APM related calls.
     *
     * @return the {@link AppConnectAPMService} instance for APM calls
     */
    public AppConnectAPMService getAPMService() {
        // The factory caches one proxy per interface, so repeated calls on the same provider
        // return the same service object.
        return serviceFactory.createService(AppConnectAPMService.class);
    }

    /**
     * Gets the App Connect service provider for Action Based Push related calls.
     *
     * @return the {@link AppConnectActionBasedService} instance for Action Based Push calls
     */
    public AppConnectActionBasedService getActionBasedService() {
        return serviceFactory.createService(AppConnectActionBasedService.class);
    }

    /**
     * Gets the App Connect service for common calls.
     *
     * @return the {@link AppConnectCommonService} instance for common calls
     */
    public AppConnectCommonService getCommonService() {
        return serviceFactory.createService(AppConnectCommonService.class);
    }

    /**
     * Gets the App Connect service provider for core calls.
     *
     * @return the {@link AppConnectCoreService} instance for core calls
     */
    public AppConnectCoreService getCoreService() {
        return serviceFactory.createService(AppConnectCoreService.class);
    }

    /**
     * Gets the App Connect service provider for geofencing related calls.
     *
     * @return the {@link AppConnectGeofenceService} instance for geofencing calls
     */
    public AppConnectGeofenceService getGeofencingService() {
        return serviceFactory.createService(AppConnectGeofenceService.class);
    }

    /**
     * Gets the App Connect service provider for in App Message related calls.
     *
     * @return the {@link AppConnectInAppMessageService} instance for in App Message calls
     */
    public AppConnectInAppMessageService getInAppMessagingService() {
        return serviceFactory.createService(AppConnectInAppMessageService.class);
    }

    /**
     * Gets the App Connect service provider for remote configuration related calls.
     *
     * @return the {@link AppConnectRemoteConfigService} instance for remote configuration calls
     */
    public AppConnectRemoteConfigService getRemoteConfigService() {
        return serviceFactory.createService(AppConnectRemoteConfigService.class);
    }

    /**
     * Gets the App Connect service provider for snapshot related calls.
     *
     * @return the {@link AppConnectSnapshotService} instance for snapshot calls
     */
    public AppConnectSnapshotService getSnapshotService() {
        return serviceFactory.createService(AppConnectSnapshotService.class);
    }
}
