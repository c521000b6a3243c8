/*
 * Bundles what the session controller needs from one config. It creates a SessionPreferences store
 * for the config's instance id. It exposes the event-collecting-disabled observable, the session
 * drop duration, the logger and the application state tracker for that instance id. The controller
 * provider builds one of these for each new instance id.
 */
package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.ResourceRepository;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * Dependency holder for Session module.
 */
final class SessionDependencies {

    private final AppConnectConfig config;
    private final DelayedTaskExecutor taskExecutor;
    private final CurrentTimeProvider timeProvider;
    private final SessionPreferences sessionPreferences;
    private final ResourceRepository resourceRepository;
    private final Logger logger;

    /**
     * Creates a new dependency holder instance.
     *
     * @param contextProvider  {@link ApplicationContextProvider}
     * @param config           {@link AppConnectConfig}
     * @param taskExecutor     {@link DelayedTaskExecutor}
     * @param timeProvider     {@link CurrentTimeProvider}
     * @param logger           {@link Logger}
     */
    public SessionDependencies(@NonNull final ApplicationContextProvider contextProvider,
                               @NonNull final AppConnectConfig config,
                               @NonNull final DelayedTaskExecutor taskExecutor,
                               @NonNull final CurrentTimeProvider timeProvider,
                               @NonNull final Logger logger) {
        this.config = config;
        // The preferences store is created once here and shared by every caller of
        // getSessionPreferences, scoped by the config's instance id.
        this.sessionPreferences = new SessionPreferences(contextProvider, config.getInstanceId());
        this.resourceRepository = contextProvider.getResourceRepository();
        this.taskExecutor = taskExecutor;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    /**
     * The controller subscribes to this field and reads its current value before starting a
     * session.
     */
    public SelectiveObservableField<Boolean, String> getEventCollectingDisabledState() {
        return config.getEventCollectingDisabled();
    }

    public ApplicationStateTracker getApplicationStateTracker() {
        // Fetched from ApplicationStateTracker.getInstance on every call, keyed by the instance
        // id, rather than stored in a field.
        return ApplicationStateTracker.getInstance(config.getInstanceId(), logger);
    }

    public Logger getLogger() {
        return logger;
    }

    public int getSessionDropDuration() {
        // The controller compares this against differences of System.currentTimeMillis values, so
        // it is treated as milliseconds.
        return config.getSessionDropDuration();
    }

    public SessionPreferences getSessionPreferences() {
        return sessionPreferences;
    }
}
