package com.valranix.appconnect.sdk;

import android.content.Context;

import com.valranix.appconnect.sdk.core.sdkstate.NotificationChannelSettings;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;

import i0.q_2;

import java.util.List;

/**
 * Abstraction for a notification manager. Handles notification channels and notification settings.
 */

public interface AppConnectNotificationManager {

    /**
     * Deletes previous custom notification channels.
     */
    void deletePreviousCustomNotificationChannels();

    /**
     * Creates a notification channel that uses a custom sound for the push notifications.
     */
    void createNotificationChannelWithCustomSound(AppConnectNotificationConfig notificationConfig, String soundName);

    /**
     * Creates default Notification channels
     *
     * @param notificationConfig {@link AppConnectNotificationConfig} object
     */
    void createDefaultAndSilentNotificationChannels(AppConnectNotificationConfig notificationConfig);

    /**
     * Retrieves the channel id which will be used to display the notification
     */
    String getChannelIdForNotification(Context context, String channelId, AppConnectNotificationConfig notificationConfig);

    /**
     * @hide
     */
    boolean areNotificationsEnabled();

    /**
     * @hide
     */
    String getDefaultSound();

    /**
     * Retrieves current notification channels settings
     *
     * @return channel settings
     */
    List<NotificationChannelSettings> getChannelSettings();

    /**
     * The context is passed on each call rather than held by the manager. soundName selects the
     * sound to apply to the notificationBuilder argument.
     */
    void setNotificationSound(
            Context context,
            q_2 notificationBuilder,
            String soundName
    );
}
