/*
 * Holds how the SDK shows notifications: two icon ids set once in the constructor, fixed ids,
 * names and importance levels for a default, a silent and a custom-sound channel, and a listener
 * that can be set or replaced at any time. The channel getters return constants rather than stored
 * values, so every instance reports the same channels and only the icons and the listener differ.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.NotificationManager;

/**
 * How the SDK shows notifications: their icons, the channels it creates, and the listener of
 * custom notification actions.
 */
public final class AppConnectNotificationConfig {
    private final int smallNotificationIcon;
    private final int largeNotificationIcon;
    /**
     * Not final, and null until setOnCustomNotificationActionListener is called; passing null
     * clears it again.
     */
    private OnCustomNotificationActionListener onCustomNotificationActionListener;

    public AppConnectNotificationConfig(final int smallNotificationIcon, final int largeNotificationIcon) {
        this.smallNotificationIcon = smallNotificationIcon;
        this.largeNotificationIcon = largeNotificationIcon;
    }

    public int getSmallNotificationIcon() {
        return smallNotificationIcon;
    }

    public int getLargeNotificationIcon() {
        return largeNotificationIcon;
    }

    public String getDefaultNotificationChannelId() {
        return "appconnect_default";
    }

    public String getDefaultNotificationChannelName() {
        return "Notifications";
    }

    public int getDefaultNotificationChannelImportance() {
        return NotificationManager.IMPORTANCE_DEFAULT;
    }

    public String getSilentNotificationChannelId() {
        return "appconnect_silent";
    }

    public String getSilentNotificationChannelName() {
        return "Silent notifications";
    }

    public int getSilentNotificationChannelImportance() {
        // IMPORTANCE_LOW is the Android level at which a channel's notifications make no sound.
        return NotificationManager.IMPORTANCE_LOW;
    }

    /**
     * This channel has a name and an importance getter here, but no id getter.
     */
    public String getCustomSoundNotificationChannelName() {
        return "Notifications with sound";
    }

    public int getCustomSoundNotificationChannelImportance() {
        return NotificationManager.IMPORTANCE_DEFAULT;
    }

    public OnCustomNotificationActionListener getOnCustomNotificationActionListener() {
        return onCustomNotificationActionListener;
    }

    public void setOnCustomNotificationActionListener(final OnCustomNotificationActionListener listener) {
        this.onCustomNotificationActionListener = listener;
    }
}
