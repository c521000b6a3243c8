/*
 * Holds the settings one SDK instance runs with. The SDK key, instance ID and logger are fixed at
 * construction. The server URL, limits, encryption settings and per-feature config objects stay
 * mutable, and other code reads them through getters. Setters store what they receive without
 * copying. Only the event storage limit and session drop duration setters check their input, and
 * they keep the old value when it is out of range. Event collection state lives in an observable
 * field, so pausing, resuming and setting it all go through that field, and
 * getEventCollectingDisabled hands the field itself to callers.
 */
package com.valranix.appconnect.sdk;

import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectScreenTrackingConfig;
import com.valranix.appconnect.sdk.apm.AppConnectAPMConfig;
import com.valranix.appconnect.sdk.autocollect.AppConnectAutoCaptureConfig;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessagingConfig;
import com.valranix.appconnect.sdk.inbox.AppConnectInboxConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectNetworkConfig;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.snapshot.AppConnectSnapshotConfig;
import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;

/**
 * Configuration class for AppConnect SDK.
 */
public final class AppConnectConfig {
    /**
     * Key for pause/resume event collection
     */
    public static final String SELECTION_PAUSE_RESUME = "ca2b112f419b10b1ca7eef04d5ace29ac9938814";

    /**
     * Written only by setFramework and read only by getFramework; null until set.
     */
    private String framework;

    /**
     * SDK Key for the SDK operation.
     */
    private final String sdkKey;

    /**
     * Logger for logging.
     */
    private final Logger logger;

    /**
     * Endpoint URL
     */
    private String serverUrl;

    /**
     * Instance ID for the SDK.
     */
    private final String instanceId;

    /**
     * Max persisted event limit
     */
    private int eventStorageLimit = 5000;

    /**
     * Session drop duration
     */
    private int sessionDropDuration = 15000;

    /**
     * Null until setNetworkConfig is called, unlike the APM, snapshot and auto-capture configs
     * below, which start with default instances.
     */
    private AppConnectNetworkConfig networkConfig;

    /**
     * Encryption key
     */
    private byte[] databaseEncryptionKey;

    /**
     * Is database encrypted
     */
    private boolean databaseEncryptionEnabled;

    /**
     * Starts at FALSE, so a fresh config collects events until pauseEventCollection or
     * setEventCollectingDisabled(true) is called; isEventCollectingDisabled unwraps this value.
     */
    private final SelectiveObservableField<Boolean, String> eventCollectingDisabled = new SelectiveObservableField<>(
            "ede2357e4b5cf1a652f11ced4a37f33df31df749",
            Boolean.FALSE
    );

    /**
     * The notification, in-app messaging, screen tracking and inbox configs have no default and
     * stay null until their setters run, so their getters can return null.
     */
    private AppConnectNotificationConfig notificationConfig;

    private AppConnectInAppMessagingConfig inAppMessagingConfig;

    private AppConnectScreenTrackingConfig screenTrackingConfig;

    /**
     * The APM, snapshot and auto-capture configs start with default instances, so their getters
     * return non-null unless a setter later passes null.
     */
    private AppConnectAPMConfig apmConfig = new AppConnectAPMConfig();

    /**
     * The default snapshot config is built from an empty String array.
     */
    private AppConnectSnapshotConfig snapshotConfig = new AppConnectSnapshotConfig(new String[0]);

    private AppConnectAutoCaptureConfig autoCaptureConfig = new AppConnectAutoCaptureConfig();

    private AppConnectInboxConfig appConnectInboxConfig;

    /**
     * Constructs a new {@link AppConnectConfig} with the provided logger.
     *
     * @param sdkKey the SDK key used to initialize the SDK.
     * @param instanceId The unique instance ID for the SDK.
     * @param logger can be provided to customize the SDK's logging behavior.
     */
    public AppConnectConfig(
            String sdkKey,
            String instanceId,
            Logger logger
    ) {
        // The key, instance ID and logger are stored as given. The pause, resume and
        // session-duration methods dereference the logger, so with a null logger those calls
        // throw.
        this.sdkKey = sdkKey;
        this.instanceId = instanceId;
        this.logger = logger;
    }

    /**
     * @hide
     */
    public void pauseEventCollection() {
        // Passes SELECTION_PAUSE_RESUME as a second argument. setEventCollectingDisabled sets the
        // same field with the one-argument setValue, so pause and resume use a different overload
        // from the plain setter.
        eventCollectingDisabled.setValue(
                true,
                SELECTION_PAUSE_RESUME
        );

        logger.debug("Paused event collection");
    }

    /**
     * @hide
     */
    public void resumeEventCollection() {
        // Mirror of pauseEventCollection: sets false with the same selection key, then logs.
        eventCollectingDisabled.setValue(
                false,
                SELECTION_PAUSE_RESUME
        );

        logger.debug("Resumed event collection");
    }

    /**
     * @hide
     */
    public void setSessionDropDuration(int sessionDropDuration) {
        // Zero is accepted and only negatives are ignored. For example, -1 leaves the previous
        // value (15000 by default) in place and logs nothing. setEventStorageLimit, by contrast,
        // also rejects zero.
        if (sessionDropDuration >= 0) {
            this.sessionDropDuration = sessionDropDuration;
            logger.debug("Session drop duration updated to " + sessionDropDuration);
        }
    }

    /**
     * @hide
     */
    public static int getDefaultEventStorageLimit() {
        // Returns the same number the eventStorageLimit field starts with, so the two have to be
        // changed together for the default to stay consistent.
        return 5000;
    }

    /**
     * @hide
     */
    public static String getInstanceIdFromSdkKey(String sdkKey) {
        // Static, so it needs no config object. A new hasher is built on each call around the
        // shared AppConnectHashUtil instance, and the hash of sdkKey is returned as the instance
        // ID.
        final Sha256Hasher sha256Hasher = new Sha256Hasher(AppConnectHashUtil.getInstance());

        return sha256Hasher.hash(sdkKey);
    }

    /**
     * @hide
     */
    public final void setFramework(String framework) {
        this.framework = framework;
    }

    /**
     * @hide
     */
    public final void setServerUrl(String urlArg1) {
        serverUrl = urlArg1;
    }

    /**
     * @hide
     */
    public AppConnectAPMConfig getAPMConfig() {
        return apmConfig;
    }

    /**
     * @hide
     */
    public AppConnectInboxConfig getAppConnectInboxConfig() {
        return appConnectInboxConfig;
    }

    public AppConnectSnapshotConfig getAppConnectSnapshotConfig() {
        return snapshotConfig;
    }

    /**
     * @hide
     */
    public AppConnectAutoCaptureConfig getAutoCollectConfig() {
        return autoCaptureConfig;
    }

    /**
     * @hide
     */
    public byte[] getDatabaseEncryptionKey() {
        // Returns the array reference stored by setDatabaseEncryptionKey; no copy is made here, so
        // callers share that array.
        return databaseEncryptionKey;
    }

    /**
     * @hide
     */
    public SelectiveObservableField<Boolean, String> getEventCollectingDisabled() {
        // Returns the observable field object rather than its current value, so holders read the
        // same state that pause, resume and the setter change.
        return eventCollectingDisabled;
    }

    /**
     * @hide
     */
    public int getEventStorageLimit() {
        return eventStorageLimit;
    }

    /**
     * @hide
     */
    public String getFramework() {
        return framework;
    }

    /**
     * @hide
     */
    public AppConnectInAppMessagingConfig getInAppMessagingConfig() {
        return inAppMessagingConfig;
    }

    /**
     * @hide
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * @hide
     */
    public AppConnectNetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    /**
     * @hide
     */
    public AppConnectNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * @hide
     */
    public AppConnectScreenTrackingConfig getScreenTrackingConfig() {
        return screenTrackingConfig;
    }

    /**
     * @hide
     */
    public String getSdkKey() {
        return sdkKey;
    }

    /**
     * @hide
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * @hide
     */
    public int getSessionDropDuration() {
        return sessionDropDuration;
    }

    /**
     * @hide
     */
    public boolean isDatabaseEncryptionEnabled() {
        return databaseEncryptionEnabled;
    }

    /**
     * @hide
     */
    public boolean isEventCollectingDisabled() {
        // Unboxes the field's Boolean value, which starts as FALSE.
        return eventCollectingDisabled.getValue();
    }

    public void setAPMConfig(AppConnectAPMConfig appConnectAPMConfig) {
        this.apmConfig = appConnectAPMConfig;
    }

    public void setAppConnectAutoCaptureConfig(AppConnectAutoCaptureConfig appConnectAutoCaptureConfig)
    {

        this.autoCaptureConfig = appConnectAutoCaptureConfig;
    }

    public void setAppConnectInboxConfig(AppConnectInboxConfig appConnectInboxConfig) {
        this.appConnectInboxConfig = appConnectInboxConfig;
    }

    public void setAppConnectSnapshotConfig(AppConnectSnapshotConfig snapshotConfig)
    {

        this.snapshotConfig = snapshotConfig;
    }

    /**
     * Used to set database encryption key to SDK
     *
     * @param key database encryption key
     */

    public void setDatabaseEncryptionKey(byte[] key) {
        // Stores the caller's array itself, so later changes to that array show through
        // getDatabaseEncryptionKey.
        databaseEncryptionKey = key;
    }

    /**
     * Used to set/update database encryption status in SDK.
     *
     * @param status encryption status
     *               {@code true,} encrypted database
     *               {@code false,} decrypted database
     */

    public void setDatabaseEncryptionStatus(boolean status) {
        // Only records the flag; nothing in this class acts on it or checks it against the stored
        // key.
        databaseEncryptionEnabled = status;
    }

    /**
     * @hide
     */
    public void setEventCollectingDisabled(boolean disabled) {
        // Uses the one-argument setValue, without the SELECTION_PAUSE_RESUME key that pause and
        // resume pass.
        eventCollectingDisabled.setValue(disabled);
    }

    /**
     * Updates event storage limit
     *
     * @param limit Limit must be greater than zero. If provided otherwise it is ignored
     */

    public void setEventStorageLimit(int limit) {
        // For example, setEventStorageLimit(0) leaves 5000 on a fresh config, while
        // setEventStorageLimit(1) is stored.
        if (limit > 0) {
            eventStorageLimit = limit;
        }
    }

    public void setInAppMessagingConfig(AppConnectInAppMessagingConfig appConnectInAppMessagingConfig) {
        this.inAppMessagingConfig = appConnectInAppMessagingConfig;
    }

    public void setNetworkConfig(AppConnectNetworkConfig appConnectNetworkConfig) {
        this.networkConfig = appConnectNetworkConfig;
    }

    public void setNotificationConfig(AppConnectNotificationConfig appConnectNotificationConfig) {
        this.notificationConfig = appConnectNotificationConfig;
    }

    public void setScreenTrackingConfig(AppConnectScreenTrackingConfig appConnectScreenTrackingConfig) {
        this.screenTrackingConfig = appConnectScreenTrackingConfig;
    }
}
