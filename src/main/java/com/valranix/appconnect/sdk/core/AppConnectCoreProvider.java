/*
 * Assembles the SDK core from collaborators that are mostly built elsewhere. getCoreClient creates
 * a fresh ApmDispatchManager and event manager, wraps them with its parameters in an anonymous
 * AppConnectCoreComponents, and hands that bundle to AppConnectCoreImpl. Most component getters
 * return a captured parameter or one of those two objects, so callers see the same instance for
 * the life of that core. The application state tracker, session state controller and key-value
 * store are fetched again on each getter call instead. The class is a static factory and cannot be
 * instantiated.
 */
package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManager;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManagerProvider;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * Provider class for {@code AppConnectCore}.
 */
public final class AppConnectCoreProvider {

    /**
     * Returns an instance of {@link AppConnectCore}.
     */
    public static AppConnectCore getCoreClient(
        final AppConnectPackageManager p_packageManager,
        final AppConnectConfig p_config,
        final RemoteConfig p_remoteConfig,
        final AppConnectDBI p_appConnectDBI,
        final AppConnectDeviceManager p_deviceManager,
        final RateLimitingHandler p_rateLimitingHandler,
        final SuperAttributeHandler p_superAttributeHandler,
        final GeolocationHandler p_geolocationHandler,
        final AppConnectIdContainer p_idContainer,
        final DelayedTaskExecutor p_delayedTaskExecutor,
        final EventSubscriptionManager p_eventSubscriptionManager,
        final CurrentTimeProvider p_timeProvider,
        final Logger p_logger) {
        // Built once per getCoreClient call, so each core gets its own dispatch manager, and
        // getApmDispatchManager returns it unchanged.
        final ApmDispatchManager l_apmDispatchManager = new ApmDispatchManager();

        // The event manager receives only some of the parameters: config, remote config, database,
        // subscription manager, the three handlers, time provider and logger. It is created
        // eagerly, before the components bundle exists.
        final AppConnectEventManager l_eventManager = AppConnectEventManagerProvider.newInstance(p_config,
            p_remoteConfig,
            p_appConnectDBI,
            p_eventSubscriptionManager,
            p_rateLimitingHandler,
            p_superAttributeHandler,
            p_geolocationHandler,
            p_timeProvider,
            p_logger);

        AppConnectCoreComponents l_coreComponents = new AppConnectCoreComponents() {
            @Override
            public ApplicationStateTracker getApplicationStateTracker() {
                // Asks ApplicationStateTracker for an instance based on this config's instance id
                // on every call rather than storing one.
                return ApplicationStateTracker.getInstance(p_config.getInstanceId(), p_logger);
            }

            @Override
            public ApmDispatchManager getApmDispatchManager() {
                return l_apmDispatchManager;
            }

            @Override
            public AppConnectIdContainer getIdContainer() {
                return p_idContainer;
            }

            @Override
            public AppConnectEventManager getEventManager() {
                return l_eventManager;
            }

            @Override
            public KeyValueDBI getKeyValueDBI() {
                // Delegates to the database on each call, so the key-value store comes from
                // p_appConnectDBI rather than from a separate parameter.
                return p_appConnectDBI.getKeyValueDBI();
            }

            @Override
            public Logger getLogger() {
                return p_logger;
            }

            @Override
            public RemoteConfig getRemoteConfig() {
                return p_remoteConfig;
            }

            @Override
            public AppConnectSessionStateController getSessionStateController() {
                // Obtains the controller from its provider on every call, passing the config,
                // delayed executor, time provider and logger.
                return AppConnectSessionStateControllerProvider.getSessionController(p_config, p_delayedTaskExecutor,
                    p_timeProvider, p_logger);
            }

            @Override
            public CurrentTimeProvider getTimeProvider() {
                return p_timeProvider;
            }

            @Override
            public AppConnectConfig getAppConnectConfig() {
                return p_config;
            }

            @Override
            public EventSubscriptionManager getEventSubscriptionManager() {
                return p_eventSubscriptionManager;
            }

            @Override
            public DelayedTaskExecutor getDelayedTaskExecutor() {
                return p_delayedTaskExecutor;
            }

            @Override
            public AppConnectDeviceManager getDeviceManager() {
                return p_deviceManager;
            }

            @Override
            public AppConnectPackageManager getPackageManager() {
                return p_packageManager;
            }

            @Override
            public RateLimitingHandler getStateChangeNotifier() {
                // The state change notifier getter returns the rate limiting handler. In the same
                // way, getLocationManager returns the geolocation handler and
                // getSuperAttributesManager returns the super attribute handler.
                return p_rateLimitingHandler;
            }

            @Override
            public GeolocationHandler getLocationManager() {
                return p_geolocationHandler;
            }

            @Override
            public SuperAttributeHandler getSuperAttributesManager() {
                return p_superAttributeHandler;
            }
        };

        return new AppConnectCoreImpl(l_coreComponents);

    }

    /**
     * Private, so the class is used only through its static method.
     */
    private AppConnectCoreProvider() {
        // Do nothing.
    }

}
