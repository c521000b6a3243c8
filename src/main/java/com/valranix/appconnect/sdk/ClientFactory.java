/*
 * Builds each SDK feature client, returning a no-op implementation when the remote configuration
 * reports the SDK disabled and the working implementation otherwise. The constructor keeps the
 * shared collaborators it is given and derives a session controller, context provider, package
 * manager and device property once, so every client built by one factory shares those instances.
 * Some factory methods take other clients as arguments: inbox and goal need push and in-app
 * messaging, in-app messaging needs the SDK state client, and auto capture needs the APM client,
 * so callers must create those first. The enabled flag is read from remoteConfig on every factory
 * call rather than cached.
 */
package com.valranix.appconnect.sdk;

import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationClient;
import com.valranix.appconnect.sdk.actionbased.AppConnectActionBasedNotificationClient;
import com.valranix.appconnect.sdk.actionbased.AppConnectNoOpActionBasedNotificationClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.apm.APMClient;
import com.valranix.appconnect.sdk.apm.AppConnectApmClient;
import com.valranix.appconnect.sdk.apm.AppConnectNetworkUtility;
import com.valranix.appconnect.sdk.apm.AppConnectNoOpApmClient;
import com.valranix.appconnect.sdk.apm.AppConnectPermissionHelper;
import com.valranix.appconnect.sdk.autocollect.AppConnectAutoCaptureClient;
import com.valranix.appconnect.sdk.autocollect.AppConnectNoOpAutoCaptureClient;
import com.valranix.appconnect.sdk.autocollect.AutoCaptureClient;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.AppConnectEventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.AppConnectRateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.core.sdkstate.AppConnectNoOpSdkStateClient;
import com.valranix.appconnect.sdk.core.sdkstate.AppConnectSdkStateClient;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.goal.AppConnectGoalClient;
import com.valranix.appconnect.sdk.goal.AppConnectNoOpGoalClient;
import com.valranix.appconnect.sdk.goal.GoalClient;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.AppConnectNoOpInAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.inbox.AppConnectInboxClient;
import com.valranix.appconnect.sdk.inbox.AppConnectNoOpInboxClient;
import com.valranix.appconnect.sdk.inbox.InboxClient;
import com.valranix.appconnect.sdk.location.AppConnectGeofencing;
import com.valranix.appconnect.sdk.location.AppConnectGeofencingClient;
import com.valranix.appconnect.sdk.location.AppConnectNoOpGeofencing;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.push.AppConnectNoOpPushClient;
import com.valranix.appconnect.sdk.push.AppConnectPushClient;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.snapshot.AppConnectNoOpSnapshotClient;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotClient;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig;
import com.valranix.appconnect.sdk.snapshot.SnapshotClient;
import com.valranix.appconnect.sdk.util.AppConnectSystemFeatureChecker;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.webview.AppConnectNoOpWebViewTrackerClient;
import com.valranix.appconnect.sdk.webview.AppConnectWebViewTrackerClient;
import com.valranix.appconnect.sdk.webview.WebViewTrackerClient;

final class ClientFactory {

    private final AppConnectCore core;
    private final ApplicationContextProvider contextProvider;
    private final DeviceProperty deviceProperty;
    private final RemoteConfig remoteConfig;
    private final RateLimitingHandler rateLimitingHandler;
    private final SuperAttributeHandler superAttributeHandler;
    private final GeolocationHandler geolocationHandler;
    /**
     * Created once here and handed to both the SDK state client and the action-based notification
     * client, so the two see the same session state.
     */
    private final AppConnectSessionStateController sessionController;
    private final AppConnectConfig config;
    private final AppConnectDBI dbi;
    private final EventSubscriptionManager eventSubscriptionManager;
    private final CurrentTimeProvider timeProvider;
    private final BuildInfoProviderImpl buildInfoProvider;
    private final Logger logger;

    /**
     * Used both to build deviceProperty and to check the app's package name against the snapshot
     * allow list.
     */
    private final AppConnectPackageManager packageManager;

    public ClientFactory(AppConnectConfig config,
                         RemoteConfig remoteConfig,
                         AppConnectDBI dbi, AppConnectCore core,
                         AppConnectRateLimitingHandler rateLimitingHandler,
                         SuperAttributeHandler superAttributeHandler,
                         GeolocationHandler geolocationHandler,
                         AppConnectEventSubscriptionManager eventSubscriptionManager,
                         CurrentTimeProvider timeProvider,
                         ConnectLog logger) {
        this.remoteConfig = remoteConfig;
        this.config = config;
        this.dbi = dbi;
        this.core = core;
        // The controller is obtained with the core's delayed task executor, so core must already
        // be non-null when the factory is constructed.
        this.sessionController = AppConnectSessionStateControllerProvider
                .getSessionController(config, core.getDelayedTaskExecutor(), timeProvider, logger);
        this.contextProvider = ApplicationContextProvider.getInstance();
        this.packageManager = AppConnectPackageManagerProvider.getPackageManager();
        // Reads the packageManager field, so it has to stay after the assignment on the line
        // above; the device property is computed once and reused by every SDK state client this
        // factory creates.
        this.deviceProperty = DeviceProperty.buildFromDeviceHelper(core.getDeviceManager(), packageManager);
        this.rateLimitingHandler = rateLimitingHandler;
        this.superAttributeHandler = superAttributeHandler;
        this.geolocationHandler = geolocationHandler;
        this.eventSubscriptionManager = eventSubscriptionManager;
        this.timeProvider = timeProvider;
        this.buildInfoProvider = new BuildInfoProviderImpl();
        this.logger = logger;
    }

    /**
     * Uses the logger passed in here, not the logger field, so the push client may log somewhere
     * different from the other clients.
     */
    public PushClient createPushClient(ConnectLog logger) {
        return isSdkDisabled()
                ? new AppConnectNoOpPushClient()
                : new AppConnectPushClient(contextProvider, core, core.getDeviceManager(), logger);
    }

    /**
     * The rate limiting preferences and network utility are constructed before the enabled check,
     * so each call builds them even when the no-op client is returned.
     */
    public APMClient createApmClient(
    ) {
        // Built from the application context and the config's instance id.
        final RateLimitingPreferences rateLimitingPreferences =
                new RateLimitingPreferences(ApplicationContextProvider.getInstance(), config.getInstanceId());

        final AppConnectNetworkUtility networkUtility =
                new AppConnectNetworkUtility(contextProvider,
                        new AppConnectPermissionHelper(contextProvider),
                        buildInfoProvider,
                        logger);

        return isSdkDisabled()
                ? new AppConnectNoOpApmClient()
                : new AppConnectApmClient(this.dbi,
                this.core,
                this.remoteConfig,
                networkUtility,
                rateLimitingHandler,
                superAttributeHandler,
                geolocationHandler,
                eventSubscriptionManager,
                timeProvider,
                rateLimitingPreferences,
                buildInfoProvider,
                logger);
    }

    public AppConnectGeofencing createGeofencingClient() {
        return isSdkDisabled()
                ? new AppConnectNoOpGeofencing()
                : new AppConnectGeofencingClient(config, logger);
    }

    public SdkStateClient createSdkStateClient() {
        return isSdkDisabled()
                ? new AppConnectNoOpSdkStateClient()
                : new AppConnectSdkStateClient(this.core,
                this.contextProvider, this.sessionController, this.deviceProperty,
                this.config, this.timeProvider, logger);
    }

    /**
     * Snapshot capture has stricter conditions than the other clients and needs all three checks
     * below to pass.
     */
    public SnapshotClient createSnapshotClient() {
        final AppConnectSnapshotConfig appConnectSnapshotConfig = config.getAppConnectSnapshotConfig();
        // All three must hold: snapshot config enabled, the app's package name in the allowed
        // list, and the SDK enabled. For example, with snapshots enabled and an allow list of only
        // "com.example.one", an app named "com.example.two" gets the no-op client. The config and
        // package checks run first, so they are evaluated even when the SDK is disabled.
        boolean snapshotEnabled = appConnectSnapshotConfig.isEnabled()
                && appConnectSnapshotConfig.getAllowedPackageNames().contains(packageManager.getAppPackageName())
                && !isSdkDisabled();

        return snapshotEnabled
                ? new AppConnectSnapshotClient(core, logger)
                : new AppConnectNoOpSnapshotClient();
    }

    /**
     * Receives the core as an argument rather than using the core field; the auto capture, web
     * view and in-app messaging factories do the same, while the goal factory uses the field.
     */
    public InboxClient createInboxClient(
            AppConnectCore appConnectCore,
            PushClient pushClient,
            InAppMessagingClient inAppMessagingClient) {
        return isSdkDisabled()
                ? new AppConnectNoOpInboxClient()
                : new AppConnectInboxClient(
                appConnectCore,
                pushClient,
                inAppMessagingClient,
                dbi,
                timeProvider,
                logger
        );
    }

    /**
     * Takes the same push and in-app messaging clients as the inbox factory, so both should be
     * created before calling this.
     */
    public GoalClient createGoalClient(PushClient pushClient, InAppMessagingClient inAppMessagingClient) {
        return isSdkDisabled()
                ? new AppConnectNoOpGoalClient()
                : new AppConnectGoalClient(
                core,
                pushClient,
                inAppMessagingClient,
                dbi,
                timeProvider,
                logger
        );
    }

    public AutoCaptureClient createAutoCaptureClient(
            AppConnectCore appConnectCore,
            APMClient apmClient,
            AppConnectIdContainer idContainer) {
        return isSdkDisabled()
                ? new AppConnectNoOpAutoCaptureClient()
                : new AppConnectAutoCaptureClient(
                appConnectCore,
                apmClient,
                remoteConfig,
                idContainer,
                logger
        );
    }

    /**
     * The tracker is given the SDK key and server URL straight from the config.
     */
    public WebViewTrackerClient createWebViewTrackerClient(AppConnectCore appConnectCore) {
        return isSdkDisabled()
                ? new AppConnectNoOpWebViewTrackerClient()
                : new AppConnectWebViewTrackerClient(
                appConnectCore,
                config.getSdkKey(),
                config.getServerUrl(),
                logger);
    }

    /**
     * A new system feature checker is built on each call and is not shared with other clients.
     */
    public InAppMessagingClient createInAppMessagingClient(AppConnectCore appConnectCore, SdkStateClient sdkStateClient) {
        return isSdkDisabled()
                ? new AppConnectNoOpInAppMessagingClient()
                : new AppConnectInAppMessagingClient(
                appConnectCore,
                sdkStateClient,
                new AppConnectSystemFeatureChecker(contextProvider, buildInfoProvider),
                timeProvider,
                logger
        );
    }

    /**
     * Shares the factory's single session controller with the SDK state client.
     */
    public ActionBasedNotificationClient createActionBasedNotificationClient() {

        return isSdkDisabled()
                ? new AppConnectNoOpActionBasedNotificationClient()
                : new AppConnectActionBasedNotificationClient(
                dbi,
                sessionController,
                core,
                timeProvider,
                logger);
    }


    /**
     * Negates remoteConfig.isSdkEnabled() at call time, so clients created before and after a
     * change in the remote value can be of different kinds.
     */
    private boolean isSdkDisabled() {
        return !remoteConfig.isSdkEnabled();
    }
}
