/*
 * Assembles an EventManager from the passed-in collaborators by wrapping them in an anonymous
 * EventManagerDependencyProvider. When newInstance creates that provider, it also builds two
 * things once: an event dispatcher over fresh EventDispatcherDependencies, and the event validator
 * list built from the remote config, rate limiting preferences for the config's instance id, the
 * time provider and the logger. Each getter returns the same object on every call, so the
 * EventManager works with one dispatcher and one validator list.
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
 * Simple factory for {@link AppConnectEventManager} objects.
 */
public final class AppConnectEventManagerProvider {
    /**
     * Private, so the class is used only through its static factory.
     */
    private AppConnectEventManagerProvider() { }

    /**
     * Creates a new {@link AppConnectEventManager} object.
     *
     * @param config                            A reference to the config.
     * @param remoteConfig                      A reference to the remote config.
     * @param database                          A reference to the database.
     * @param eventSubscriptionManager          Event subscribers.
     * @param rateLimitingHandler               A reference to the rate limiting handler.
     * @param superAttributeHandler             A reference to the super attribute handler.
     * @param geolocationHandler                A reference to the geolocation handler.
     * @param timeProvider                      Provider for system time.
     * @param logger                            An instance of logger to log debug/error messages for this class.
     * @return A new instance of the {@link EventManager} class.
     */
    public static synchronized AppConnectEventManager newInstance(@NonNull final AppConnectConfig config,
                                                                  @NonNull final RemoteConfig remoteConfig,
                                                                  @NonNull final AppConnectDBI database,
                                                                  @NonNull final EventSubscriptionManager eventSubscriptionManager,
                                                                  @NonNull final RateLimitingHandler rateLimitingHandler,
                                                                  @NonNull final SuperAttributeHandler superAttributeHandler,
                                                                  @NonNull final GeolocationHandler geolocationHandler,
                                                                  @NonNull final CurrentTimeProvider timeProvider,
                                                                  @NonNull final Logger logger) {
        // Synchronized on the class, so concurrent calls build their managers one after another.
        // Each call still returns a new manager with its own dispatcher and validators.
        return new EventManager(
                new EventManagerDependencyProvider() {

                    // Uses the same config, database, remote config, logger and time provider as
                    // the manager. It is cast to AppConnectDataDispatcher to match
                    // getEventDispatcher's return type.
                    private final AppConnectDataDispatcher dispatcher = (AppConnectDataDispatcher) new DataDispatcher<>(new EventDispatcherDependencies(config, database, remoteConfig, logger, timeProvider));

                    // Must stay declared above validators: field initializers run in textual
                    // order, and the rate limiting preferences below receive this value.
                    private final ApplicationContextProvider appContextProvider = ApplicationContextProvider.getInstance();

                    // Built once per manager, with the rate limiting preferences created for the
                    // config's instance id.
                    private final List<EventValidator> validators  = EventValidatorUtility.getEventManagerValidators(remoteConfig,
                            new RateLimitingPreferences(appContextProvider, config.getInstanceId()), timeProvider, logger);

                    @Override
                    public AppConnectDataDBI<Event> getEventDB() {
                        // Looked up from the database on every call rather than held in a field.
                        return database.getEventDB();
                    }

                    @Override
                    public AppConnectDataDispatcher getEventDispatcher() {
                        return dispatcher;
                    }

                    @Override
                    public AppConnectConfig getConfig() {
                        return config;
                    }

                    @Override
                    public RemoteConfig getRemoteConfig() {
                        return remoteConfig;
                    }

                    @Override
                    public Logger getLogger() {
                        return logger;
                    }

                    @Override
                    public RateLimitingHandler getRateLimitingHandler() {
                        return rateLimitingHandler;
                    }

                    @Override
                    public SuperAttributeHandler getSuperAttributeHandler() {
                        return superAttributeHandler;
                    }

                    @Override
                    public GeolocationHandler getGeolocationHandler() {
                        return geolocationHandler;
                    }

                    @Override
                    public List<EventValidator> getEventValidators() {
                        return validators;
                    }

                    @Override
                    public EventSubscriptionManager getEventSubscriptionManager() {
                        return eventSubscriptionManager;
                    }
                }
        );
    }

}
