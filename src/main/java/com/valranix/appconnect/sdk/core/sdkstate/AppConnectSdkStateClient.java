/*
 * Reports the device's notification settings whenever they differ from the last ones reported. The
 * constructor subscribes the client to session state changes. At each session start it builds a
 * string from the enabled flag and the channel list serialized to JSON, then compares it with the
 * string saved in this instance's preferences. If they differ, it collects an internal
 * UPDATE_SDK_STATE event and saves the new string. Session expiry and a failed start do nothing.
 */
package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.InternalAttributes;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

/**
 * At each session start, compares the device's notification state (enabled, and its channels)
 * with the one last reported, and reports it when it changed.
 */
public final class AppConnectSdkStateClient implements SdkStateClient, SessionStateSubscriber {
    /**
     * The preferences key under which the last reported state string is saved.
     */
    private static final String KEY_LAST_STATE = "lastReportedState";

    private final AppConnectCore core;
    private final AppConnectNotificationManager notificationManager;
    private final SdkStatePreferences preferences;
    private final Logger logger;

    public AppConnectSdkStateClient(final AppConnectCore core,
                                    final ApplicationContextProvider contextProvider,
                                    final AppConnectSessionStateController sessionController,
                                    final DeviceProperty deviceProperty,
                                    final AppConnectConfig config,
                                    final CurrentTimeProvider timeProvider,
                                    final Logger logger) {
        this.core = core;
        this.notificationManager = contextProvider.getNotificationManager();
        // The preferences are scoped by instance id, so each SDK instance keeps its own last
        // state.
        this.preferences = new SdkStatePreferences(contextProvider, config.getInstanceId());
        this.logger = logger;
        // After this call, every session start runs onSessionStart.
        sessionController.subscribeSessionStateChanges(this);
    }

    @Override
    public void onSessionStart(final ClientSession session) {
        final boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
        final List<NotificationChannelSettings> channels = notificationManager.getChannelSettings();
        // No channels (below API 26, or none created yet) give null.
        final String state = notificationsEnabled + "|"
                + (channels == null ? null : AppConnectJsonConverter.getInstance().toJson(channels));
        // A null channel list is concatenated as "null", giving "true|null". The first session
        // finds no saved string, so getString returns null, the state differs, and it is reported
        // once.
        if (state.equals(preferences.getPreferences().getString(KEY_LAST_STATE, null))) {
            return;
        }
        logger.debug("SDK state changed, reporting it");
        // The event carries the raw flag and channel list, which may be null, not the combined
        // string used for comparison.
        core.collectInternalEvent(AppConnectEventNames.UPDATE_SDK_STATE.eventName(), new InternalAttributes()
                .put("notificationsEnabled", notificationsEnabled)
                .put("notificationChannels", channels));
        // The state is saved only after the event has been collected. If collectInternalEvent
        // throws, nothing is saved and the next session start reports again. apply() writes the
        // file in the background.
        preferences.getPreferences().edit().putString(KEY_LAST_STATE, state).apply();
    }

    /**
     * Notification state is compared only at session start. Expiry and a failed start are
     * deliberately left empty.
     */
    @Override
    public void onSessionExpired(final ClientSession session) {
    }

    @Override
    public void onSessionStartFailed() {
    }
}
