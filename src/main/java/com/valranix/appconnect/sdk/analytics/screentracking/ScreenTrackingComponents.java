package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * This class is responsible for creating common components needed by screen tracker subcomponents.
 */
final class ScreenTrackingComponents {
    private final AppConnectCore core;
    private final CurrentTimeProvider timeProvider;
    private final AppConnectConfig config;
    private final Logger logger;

    public ScreenTrackingComponents(@NonNull final AppConnectCore core,
                                    @NonNull final CurrentTimeProvider timeProvider,
                                    @NonNull final Logger logger) {
        this.core = core;
        // The config is read once here. Later calls to getConfig return this same object.
        this.config = core.getAppConnectConfig();
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    public final AppConnectConfig getConfig() {
        return config;
    }

    /**
     * @return A helper object to record screen events
     */
    public final ScreenEventRecorder getScreenEventRecorder() {
        // A new recorder is created on every call, not cached.
        return new ScreenEventRecorder(core);
    }

    /**
     * @return Logger instance to use for debugging.
     */
    public final Logger getLogger() {
        return logger;
    }

    /**
     * @return the time provider
     */
    public final CurrentTimeProvider getCurrentTimeProvider() {
        return timeProvider;
    }

    /**
     * @return the core instance
     */
    public final AppConnectCore getCore() {
        return core;
    }

    /**
     * @return an application state tracker instance
     */
    public final ApplicationStateTracker getApplicationStateTracker() {
        // The tracker is obtained for this config's instance id.
        return ApplicationStateTracker.getInstance(config.getInstanceId(), logger);
    }

    /**
     * @return a session controller instance for screen tracking components.
     */
    public final AppConnectSessionStateController getSessionStateController() {
        // The session controller is built from this config, the core's delayed task executor and
        // the shared time provider.
        return AppConnectSessionStateControllerProvider.getSessionController(config,
                core.getDelayedTaskExecutor(), timeProvider, logger);
    }
}
