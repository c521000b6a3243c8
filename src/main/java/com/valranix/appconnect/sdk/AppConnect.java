/*
 * create reads the SDK key and server address from the manifest meta-data. It builds an
 * AppConnectConfig with fixed defaults for networking, notifications, screen tracking, in-app
 * messaging and inbox. It then returns the instance AppConnectHolder already holds for that
 * config's instance id, or builds a new one. The private constructor runs in a fixed order: file
 * and preference migrations, the database, a second migration that needs the database, shared
 * handlers and validators, registration in AppConnectHolder, the core client, the clients made by
 * ClientFactory, and last a remote config fetch. After that, the public methods return these
 * objects or forward to the core client or the push client.
 */
package com.valranix.appconnect.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationClient;
import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectScreenTrackingConfig;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.apm.APMClient;
import com.valranix.appconnect.sdk.autocollect.AutoCaptureClient;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.AppConnectCoreProvider;
import com.valranix.appconnect.sdk.core.event.AppConnectEventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.AppConnectRateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.GeolocationHandlerImpl;
import com.valranix.appconnect.sdk.core.event.GeolocationPreferences;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandlerImpl;
import com.valranix.appconnect.sdk.core.event.SuperAttributePreferences;
import com.valranix.appconnect.sdk.core.event.validationrules.Validator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.goal.GoalClient;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingConfig;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.inbox.AppConnectInboxConfig;
import com.valranix.appconnect.sdk.inbox.InboxClient;
import com.valranix.appconnect.sdk.location.AppConnectGeofencing;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectNetworkConfig;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfigClient;
import com.valranix.appconnect.sdk.snapshot.SnapshotClient;
import com.valranix.appconnect.sdk.util.AppConnectLogConfig;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManagerProvider;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;
import com.valranix.appconnect.sdk.webview.WebViewTrackerClient;

import java.util.Locale;
import java.util.Map;

/**
 * The SDK: started once by the app, it builds its core and clients, migrates the state of older
 * versions, and registers itself so that its services, workers and receivers find it.
 */
public final class AppConnect {
    /** Manifest meta-data naming the SDK key of the app. */
    public static final String META_DATA_SDK_KEY = "com.valranix.appconnect.sdk.SDK_KEY";
    /** Manifest meta-data naming the server the SDK talks to. */
    public static final String META_DATA_SERVER_URL = "com.valranix.appconnect.sdk.SERVER_URL";

    /**
     * All sixteen fields are set once in the constructor, and most of them only after this object
     * is already registered in AppConnectHolder.
     */
    private final AppConnectConfig config;
    private final ConnectLog logger;
    private final AppConnectDBI database;
    private final RemoteConfigClient remoteConfigClient;
    private final AppConnectCore coreClient;
    private final PushClient pushClient;
    private final APMClient apmClient;
    private final AppConnectGeofencing geofencingClient;
    private final SdkStateClient sdkStateClient;
    private final SnapshotClient snapshotClient;
    private final InAppMessagingClient inAppMessagingClient;
    private final InboxClient inboxClient;
    private final GoalClient goalClient;
    private final AutoCaptureClient autoCaptureClient;
    private final WebViewTrackerClient webViewTrackerClient;
    private final ActionBasedNotificationClient actionBasedNotificationClient;

    /**
     * Reached only from create, which holds the class lock across the holder lookup and this
     * constructor, so two create calls for the same instance id cannot both run these migrations.
     */
    private AppConnect(final Application application, final AppConnectConfig config, final ConnectLog logger) {
        // init must come before getInstance on the next line; the provider it returns supplies the
        // context, the data directories and the preferences that everything below uses.
        ApplicationContextProvider.init(application);
        final ApplicationContextProvider contextProvider = ApplicationContextProvider.getInstance();
        this.config = config;
        this.logger = logger;
        // Both migrations, the device manager and every per-instance preferences object below are
        // keyed by this id.
        final String instanceId = config.getInstanceId();

        // Runs before the database or any preferences object below is created.
        new InstanceIdMigrator(config.getSdkKey(), instanceId, contextProvider.getRootDataDirectory(),
                contextProvider.getContext().getFilesDir(), logger).migrate();
        // One migrator serves two passes: the multiple-instance pass runs now, and the customer id
        // pass waits until the database exists, because it takes the database as an argument.
        final SharedPreferencesMigrator migrator = new SharedPreferencesMigrator();
        migrator.applyMigrationForMultipleInstance(contextProvider, instanceId);

        this.database = new AppConnectDBI(contextProvider.getContext(), config, logger);
        migrator.applyMigrationForCustomerId(contextProvider, database, instanceId, logger);
        // Its active config is handed to the rate limiter, the core client and ClientFactory
        // before fetch is called on the constructor's last line.
        this.remoteConfigClient = new RemoteConfigClient(contextProvider, config, logger);

        final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();
        final AppConnectPackageManager packageManager = AppConnectPackageManagerProvider.getPackageManager();
        final AppConnectDeviceManager deviceManager = AppConnectDeviceManagerProvider.getDeviceManager(
                instanceId, logger, config.getFramework(), new BuildInfoProviderImpl());
        // Combines the active remote config, per-instance rate-limit preferences and the shared
        // clock; this one handler object goes to both the core client and ClientFactory.
        final AppConnectRateLimitingHandler rateLimitingHandler = new AppConnectRateLimitingHandler(
                remoteConfigClient.getActiveConfig(), new RateLimitingPreferences(contextProvider, instanceId),
                timeProvider);
        // Shared with the core client and ClientFactory, like the geolocation handler below.
        final SuperAttributeHandler superAttributeHandler = new SuperAttributeHandlerImpl(
                new SuperAttributePreferences(contextProvider, instanceId), logger);
        // A value fails only when TextUtils.isEmpty reports it empty; this one instance is passed
        // for four of the geolocation handler's arguments.
        final Validator<String> textValidator = new Validator<String>() {
            @Override
            public ValidatorResult isValid(final String value) {
                return TextUtils.isEmpty(value) ? ValidatorResult.invalid("Value cannot be empty") : ValidatorResult.valid();
            }
        };
        final GeolocationHandler geolocationHandler = new GeolocationHandlerImpl(
                new GeolocationPreferences(contextProvider, instanceId),
                textValidator,
                new Validator<Map.Entry<Double, Double>>() {
                    @Override
                    public ValidatorResult isValid(final Map.Entry<Double, Double> coordinates) {
                        // The key is held to ±90 and the value to ±180, bounds included, the
                        // latitude and longitude ranges: an entry of 90.0 and 180.0 passes, while
                        // 45.0 and -200.0 fails with a message that includes the entry.
                        return Math.abs(coordinates.getKey()) <= 90 && Math.abs(coordinates.getValue()) <= 180
                                ? ValidatorResult.valid()
                                : ValidatorResult.invalid("Coordinates are out of range: " + coordinates);
                    }
                },
                textValidator, textValidator, textValidator, logger);
        // Both objects are shared: each goes to the core client, the subscription manager also
        // goes to ClientFactory, and the id container also goes to the auto-capture client.
        final AppConnectEventSubscriptionManager eventSubscriptionManager = new AppConnectEventSubscriptionManager();
        final AppConnectIdContainer idContainer = new AppConnectIdContainer();

        // Registration comes before the core client and the other clients are built, so from here
        // on AppConnectHolder returns this object while most of its fields are still unset.
        AppConnectHolder.put(instanceId, this);

        this.coreClient = AppConnectCoreProvider.getCoreClient(packageManager, config,
                remoteConfigClient.getActiveConfig(), database, deviceManager, rateLimitingHandler,
                superAttributeHandler, geolocationHandler, idContainer, new MainLooperDelayedTaskExecutor(),
                eventSubscriptionManager, timeProvider, logger);

        // The factory receives the shared collaborators, including the finished core client, once;
        // each create call below adds only the clients it depends on.
        final ClientFactory clientFactory = new ClientFactory(config, remoteConfigClient.getActiveConfig(), database,
                coreClient, rateLimitingHandler, superAttributeHandler, geolocationHandler, eventSubscriptionManager,
                timeProvider, logger);
        this.pushClient = clientFactory.createPushClient(logger);
        this.apmClient = clientFactory.createApmClient();
        this.geofencingClient = clientFactory.createGeofencingClient();
        this.sdkStateClient = clientFactory.createSdkStateClient();
        this.snapshotClient = clientFactory.createSnapshotClient();
        // The order of these calls matters: each takes clients assigned on earlier lines. In-app
        // messaging must follow the SDK state client, inbox and goal must follow push and in-app
        // messaging, and auto-capture must follow APM.
        this.inAppMessagingClient = clientFactory.createInAppMessagingClient(coreClient, sdkStateClient);
        this.inboxClient = clientFactory.createInboxClient(coreClient, pushClient, inAppMessagingClient);
        this.goalClient = clientFactory.createGoalClient(pushClient, inAppMessagingClient);
        this.autoCaptureClient = clientFactory.createAutoCaptureClient(coreClient, apmClient, idContainer);
        this.webViewTrackerClient = clientFactory.createWebViewTrackerClient(coreClient);
        this.actionBasedNotificationClient = clientFactory.createActionBasedNotificationClient();
        AppConnectInternal.registerAutoCaptureClient(autoCaptureClient);

        // Started last, once every object that took the active config exists, with the app's
        // version name from the package manager.
        remoteConfigClient.fetch(packageManager.getAppVersionName());
    }

    /**
     * Starts the SDK for the application with the SDK key and server named in its manifest
     * meta-data; the app's icon is used for notifications.
     */
    public static synchronized AppConnect create(final Application application) {
        // With no meta-data this Bundle is empty, so both getString calls return null.
        final Bundle metaData = readMetaData(application);
        final String sdkKey = metaData.getString(META_DATA_SDK_KEY);
        final ConnectLog logger = new ConnectLog(new AppConnectLogConfig("AppConnect"));
        // The whole config is built before the holder lookup. When an instance already exists for
        // this id, this config and logger are dropped and the existing instance keeps its own.
        final AppConnectConfig config = new AppConnectConfig(sdkKey,
                AppConnectConfig.getInstanceIdFromSdkKey(sdkKey), logger);
        config.setServerUrl(metaData.getString(META_DATA_SERVER_URL));
        config.setNetworkConfig(new AppConnectNetworkConfig());
        // The application icon is used for both icon arguments.
        final int appIcon = application.getApplicationInfo().icon;
        config.setNotificationConfig(new AppConnectNotificationConfig(appIcon, appIcon));
        // Fixed defaults; none of these settings is read from the manifest.
        config.setScreenTrackingConfig(new AppConnectScreenTrackingConfig(true, false, null));
        config.setInAppMessagingConfig(new AppConnectInAppMessagingConfig(true));
        config.setAppConnectInboxConfig(new AppConnectInboxConfig(true));
        final AppConnect existing = AppConnectHolder.getInstance(config.getInstanceId());
        return existing != null ? existing : new AppConnect(application, config, logger);
    }

    /**
     * Never returns null: an empty Bundle is returned when the package lookup fails or the
     * manifest declares no meta-data.
     */
    private static Bundle readMetaData(final Application application) {
        try {
            final ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the application's own package is always found
        }
        return new Bundle();
    }

    public AppConnectConfig getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    public AppConnectDBI getAppConnectDatabase() {
        return database;
    }

    public RemoteConfigClient getRemoteConfigClient() {
        return remoteConfigClient;
    }

    public AppConnectCore getCoreClient() {
        return coreClient;
    }

    public PushClient getPushClient() {
        return pushClient;
    }

    public AppConnectGeofencing getGeofencingClient() {
        return geofencingClient;
    }

    public InAppMessagingClient getInAppMessagingClient() {
        return inAppMessagingClient;
    }

    public InboxClient getInboxClient() {
        return inboxClient;
    }

    public ActionBasedNotificationClient getActionBasedNotificationClient() {
        return actionBasedNotificationClient;
    }

    public WebViewTrackerClient getWebViewTrackerClient() {
        return webViewTrackerClient;
    }

    /**
     * The screen tracker is owned by the core client, so it is read from there on each call.
     */
    public ScreenTrackerClient getScreenTracker() {
        return coreClient.getScreenTrackerClient();
    }

    /**
     * Reading goes through the core client's device manager, while setPushToken below goes through
     * the push client.
     */
    public String getPushToken() {
        return coreClient.getDeviceManager().getPushToken();
    }

    public void setPushToken(final String token) {
        pushClient.setPushToken(token);
    }

    /**
     * Both collectEvent overloads forward unchanged to the core client.
     */
    public void collectEvent(final String eventName) {
        coreClient.collectEvent(eventName);
    }

    public void collectEvent(final String eventName, final AttributeBuilder attributes) {
        coreClient.collectEvent(eventName, attributes);
    }

    /**
     * This method and the next two reach the customer through the core client's customer manager.
     */
    public void setCustomer(final String customerId) {
        coreClient.getCustomerManager().setCustomer(customerId);
    }

    public void updateCustomer(final CustomerAttributes attributes) {
        coreClient.getCustomerManager().updateCustomer(attributes);
    }

    public void clearCustomer() {
        coreClient.getCustomerManager().clearCustomer();
    }

    public void updateLanguage(final Locale locale) {
        coreClient.updateLanguage(locale);
    }

    public void setCoordinates(final double latitude, final double longitude) {
        coreClient.setCoordinates(latitude, longitude);
    }

    public void clearCoordinates() {
        coreClient.clearCoordinates();
    }

    public void dispatchEvents() {
        coreClient.dispatchEvents();
    }
}
