/*
 * Lists, in one package-private interface, the parts the core is built from: configuration, ids,
 * the event, dispatch and event subscription managers, key-value storage, logging, remote config,
 * session and application state, time, delayed tasks, and device and package details. Because the
 * interface is package-private, only code in this package can implement or call it, so getters can
 * be added or renamed without touching callers elsewhere.
 */
package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManager;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * The parts that the core is built from.
 */
interface AppConnectCoreComponents {
    AppConnectConfig getAppConnectConfig();

    ApplicationStateTracker getApplicationStateTracker();

    /**
     * Returns the manager that turns dispatch, heuristic check and soft immediate dispatch calls
     * into Request values for its subscribers.
     */
    ApmDispatchManager getApmDispatchManager();

    AppConnectIdContainer getIdContainer();

    AppConnectEventManager getEventManager();

    EventSubscriptionManager getEventSubscriptionManager();

    KeyValueDBI getKeyValueDBI();

    Logger getLogger();

    RemoteConfig getRemoteConfig();

    AppConnectSessionStateController getSessionStateController();

    CurrentTimeProvider getTimeProvider();

    DelayedTaskExecutor getDelayedTaskExecutor();

    AppConnectDeviceManager getDeviceManager();

    AppConnectPackageManager getPackageManager();

    /** The rate limiter, whose block state changes the core reports. */
    RateLimitingHandler getStateChangeNotifier();

    /**
     * Typed as the geolocation handler although the getter speaks of a location manager.
     */
    GeolocationHandler getLocationManager();

    /**
     * Typed as the super attribute handler although the getter speaks of a manager.
     */
    SuperAttributeHandler getSuperAttributesManager();
}
