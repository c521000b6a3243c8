/*
 * Caches one session state controller per config instance id in a static map. The first call for
 * an id builds SessionDependencies from the application context provider and the given arguments
 * and creates a SessionStateControllerImpl. Later calls for that id return the same controller.
 */
package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Provider class for obtaining a AppConnectSessionStateController dependent on AppConnectConfig.
 * Thread safe, returns one instance with the same config instance id.
 */
public final class AppConnectSessionStateControllerProvider {

    /**
     * Entries are only ever added here, so a controller stays cached for the life of the process,
     * even after the config that created it is gone.
     */
    private static final ConcurrentHashMap<String, AppConnectSessionStateController>
            controllers =
            new ConcurrentHashMap<>();

    /**
     * The private constructor prevents instances; all access goes through the static method.
     */
    private AppConnectSessionStateControllerProvider() {
    }

    /**
     * Gets a {@link AppConnectSessionStateController} instance.
     *
     * @param appConnectConfig {@link AppConnectConfig}.
     * @param taskExecutor     {@link DelayedTaskExecutor}.
     * @param currentTimeProvider {@link CurrentTimeProvider}.
     * @param logger           {@link Logger}.
     * @return {@link AppConnectSessionStateController}.
     */
    public static synchronized AppConnectSessionStateController getSessionController(@NonNull final
                                                                                     AppConnectConfig appConnectConfig,
                                                                                     @NonNull final DelayedTaskExecutor taskExecutor,
                                                                                     @NonNull final CurrentTimeProvider currentTimeProvider,
                                                                                     @NonNull final Logger logger
    ) {
        final String instanceId = appConnectConfig.getInstanceId();
        // Because the method is synchronized, the lookup and the put run as one step, so two
        // threads asking for the same new id cannot each create a controller.
        AppConnectSessionStateController trackingSession = controllers.get(instanceId);
        // For a cached id, the config, executor, time provider and logger passed in are ignored,
        // and the controller keeps those from its first creation.
        if (trackingSession != null) {
            return trackingSession;
        }
        final SessionDependencies dependencies =
                new SessionDependencies(ApplicationContextProvider.getInstance(),
                        appConnectConfig,
                        taskExecutor,
                        currentTimeProvider,
                        logger);
        trackingSession = new SessionStateControllerImpl(dependencies);
        controllers.put(instanceId, trackingSession);
        return trackingSession;
    }
}
