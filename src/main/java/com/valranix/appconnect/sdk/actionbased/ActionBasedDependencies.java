/*
 * Bundles the collaborators that the action-based notification code needs, so they can be passed
 * around as one object. The database, session controller, core, clock and logger are fixed at
 * construction, and the config is read once from the core at that time. The job scheduler and the
 * network service are looked up from their providers on every call instead, keyed by that config's
 * instance id or by the config itself.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

final class ActionBasedDependencies {

    private final AppConnectDBI db;

    private final AppConnectCore core;

    private final AppConnectConfig config;

    private final AppConnectSessionStateController sessionStateController;

    private final Logger logger;

    private final CurrentTimeProvider timeProvider;

    public ActionBasedDependencies(
            final AppConnectDBI db,
            final AppConnectSessionStateController sessionStateController,
            final AppConnectCore core,
            final CurrentTimeProvider timeProvider,
            final Logger logger) {

        this.db = db;
        this.sessionStateController = sessionStateController;
        this.core = core;
        // Captured once, so any different config the core returns later is not seen by the
        // scheduler and service lookups below.
        this.config = core.getAppConnectConfig();
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    public final AppConnectCore getCore() {
        return core;
    }

    public final CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    public final AppConnectJobScheduler getJobScheduler() {
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }

    /**
     * Builds a new tagged logger on each call, each with the tag ActionBased.
     */
    public final ConnectTaggedLog createTaggedLog() {
        return new ConnectTaggedLog(logger, "ActionBased");
    }

    public final AppConnectActionBasedService getActionBasedService() {
        // Each call hands a freshly built tagged logger to the provider.
        return AppConnectServiceProvider.getInstance(config, createTaggedLog())
                .getActionBasedService();
    }

    public final ActionBasedNotificationDBI getActionBasedDb() {
        return db.getActionBasedNotificationDB();
    }

    public final AppConnectSessionStateController getSessionStateController() {
        return sessionStateController;
    }
}
