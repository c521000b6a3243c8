/*
 * Declares the parts an event manager draws from one provider: the event store and dispatcher,
 * config and remote config, logger, the rate limiting, super attribute and geolocation handlers,
 * the validators and the event subscription manager.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import java.util.List;

/**
 * The parts the event manager works with.
 */
public interface EventManagerDependencyProvider {
    AppConnectDataDBI<Event> getEventDB();
    AppConnectDataDispatcher getEventDispatcher();
    AppConnectConfig getConfig();
    RemoteConfig getRemoteConfig();
    Logger getLogger();
    RateLimitingHandler getRateLimitingHandler();
    SuperAttributeHandler getSuperAttributeHandler();
    GeolocationHandler getGeolocationHandler();
    /**
     * A list, so several validators are supplied together; each shown validator reports through
     * isSuitableForValidation which event names it checks.
     */
    List<EventValidator> getEventValidators();
    EventSubscriptionManager getEventSubscriptionManager();
}
