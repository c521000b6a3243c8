package com.valranix.appconnect.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.valranix.appconnect.sdk.core.sdkstate.NotificationChannelSettings;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.internal.StringJoiner;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import i0.q_2;
import i0.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class NotificationChannelManager implements AppConnectNotificationManager {

    private final u_2 notificationManager;

    /**
     * Captured from the constructor's context and used to build sound URIs; the resource lookups
     * below use the package of the context argument instead.
     */
    private final String packageName;

    private final BuildInfoProviderImpl buildInfoProvider
            = new BuildInfoProviderImpl();

    public NotificationChannelManager(Context context) {
        this.notificationManager = new u_2(context);
        this.packageName = context.getPackageName();
    }

    @Override
    public void createDefaultAndSilentNotificationChannels(AppConnectNotificationConfig
                                                                   appConnectNotificationConfig) {

        notificationManager.b(
                new NotificationChannel(
                        appConnectNotificationConfig.getDefaultNotificationChannelId(),
                        appConnectNotificationConfig.getDefaultNotificationChannelName(),
                        appConnectNotificationConfig.getDefaultNotificationChannelImportance()
                )
        );

        // The silent channel takes its id, name and importance from the config like the default
        // channel, but loses its sound below.
        NotificationChannel mutedNotificationChannel = new NotificationChannel(
                appConnectNotificationConfig.getSilentNotificationChannelId(),
                appConnectNotificationConfig.getSilentNotificationChannelName(),
                appConnectNotificationConfig.getSilentNotificationChannelImportance());

        // A null URI with null attributes gives this channel no sound, which is why "no_sound"
        // notifications are routed here.
        mutedNotificationChannel.setSound(null, null);
        notificationManager.b(mutedNotificationChannel);
    }

    @Override
    public void createNotificationChannelWithCustomSound(
            AppConnectNotificationConfig appConnectNotificationConfig, String customSound) {
        // Only names other than "default" and "no_sound" get their own channel, since those two
        // map to the default and silent channels. No raw resource check is made here, so a channel
        // is created even for a name the app does not contain.
        if (!getDefaultSound().equals(customSound) && !"no_sound".equals(customSound)) {

            // Must be built exactly as in getChannelIdForNotification, otherwise notifications
            // would be pointed at an id that was never created.
            final String channelId = StringJoiner.joinStrings(
                    "8313dde5d3f60a5229f498e519e8ec39", customSound);

            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    appConnectNotificationConfig.getCustomSoundNotificationChannelName(),
                    appConnectNotificationConfig.getCustomSoundNotificationChannelImportance());

            final StringBuilder customSoundPathBuilder =
                    StringBuilderFactory.newStringBuilder("android.resource://");
            final String customSoundPath = customSoundPathBuilder
                    .append(packageName)
                    .append("/")
                    .append("raw")
                    .append("/")
                    .append(customSound)
                    .toString();

            notificationChannel.setSound(Uri.parse(customSoundPath),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());

            notificationManager.b(notificationChannel);
        }
    }

    @Override
    public void deletePreviousCustomNotificationChannels() {

        List<NotificationChannel> notificationChannels;
        // Below API 26 there are no channels to list, and a NullPointerException while listing is
        // treated as an empty list, so the method then returns without deleting anything.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                notificationChannels = notificationManager.b.getNotificationChannels();
            } else {
                notificationChannels = Collections.emptyList();
            }
        } catch (NullPointerException e) {
            notificationChannels = new ArrayList<>(0);
        }

        if (CollectionUtil.isEmpty(notificationChannels)) {
            return;
        }

        for (NotificationChannel channel : notificationChannels) {
            final String channelId = channel.getId();

            // Only ids carrying the custom sound prefix are removed, so the default and silent
            // channels survive unless their configured ids happen to start with that prefix.
            if (channelId.startsWith("8313dde5d3f60a5229f498e519e8ec39")) {
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationManager.b.deleteNotificationChannel(channelId);
                }
            }
        }
    }

    @Override
    public String getChannelIdForNotification(Context context, String customSound,
                                              AppConnectNotificationConfig appConnectNotificationConfig) {
        // Below API 26 the default channel id is always returned, whatever sound was requested.
        if (!buildInfoProvider.isAtLeastApi26())
            return appConnectNotificationConfig.getDefaultNotificationChannelId();

        if ("no_sound".equals(customSound)) {
            return appConnectNotificationConfig.getSilentNotificationChannelId();
        }

        // getIdentifier returns 0 when no raw resource with this name exists in the context's
        // package, so an unknown sound name falls through to the default channel.
        boolean requestedCustomSoundExist = !getDefaultSound().equals(customSound)
                && (context.getResources().getIdentifier(
                customSound, "raw", context.getPackageName()) != 0);

        if (requestedCustomSoundExist) {
            return StringJoiner.joinStrings("8313dde5d3f60a5229f498e519e8ec39", customSound);
        }

        return appConnectNotificationConfig.getDefaultNotificationChannelId();
    }

    @Override
    public List<NotificationChannelSettings> getChannelSettings() {

        // Returns null rather than an empty list both below API 26 and when no channels exist, so
        // callers must check for null.
        if (!buildInfoProvider.isAtLeastApi26())
            return null;

        List<NotificationChannel> notificationChannels;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                notificationChannels = notificationManager.b.getNotificationChannels();
            } else {
                notificationChannels = Collections.emptyList();
            }
        } catch (NullPointerException e) {
            notificationChannels = new ArrayList<>(0);
        }

        if (CollectionUtil.isEmpty(notificationChannels))
            return null;

        List<NotificationChannelSettings> toReturn = new ArrayList<>();
        for (NotificationChannel channel : notificationChannels) {
            // A channel counts as enabled for any importance other than IMPORTANCE_NONE;
            // String.valueOf turns a null name into the text "null".
            NotificationChannelSettings settings = new NotificationChannelSettings(
                    channel.getId(),
                    String.valueOf(channel.getName()),
                    channel.getImportance() != NotificationManager.IMPORTANCE_NONE
            );
            toReturn.add(settings);
        }
        return toReturn;
    }

    @Override
    public String getDefaultSound() {
        return "default";
    }

    @Override
    public void setNotificationSound(Context context,
                                     q_2 notificationBuilder,
                                     String customSound) {
        // For "no_sound" the builder is handed a null sound instead of a URI.
        if ("no_sound".equals(customSound)) {
            notificationBuilder.h(null);
            return;
        }

        // The same test used when choosing the channel id, so the builder's sound and the chosen
        // channel agree on whether a custom sound applies.
        boolean shouldUseCustomSound = !getDefaultSound().equals(customSound)
                && (context.getResources().getIdentifier(
                customSound, "raw", context.getPackageName()) != 0);

        Uri sound;

        if (shouldUseCustomSound) {
            final StringBuilder customSoundPathBuilder =
                    StringBuilderFactory.newStringBuilder("android.resource://");
            final String customSoundPath = customSoundPathBuilder.
                    append(packageName)
                    .append("/")
                    .append("raw")
                    .append("/")
                    .append(customSound)
                    .toString();

            sound = Uri.parse(customSoundPath);
        } else {
            // Used for "default" and for any name that has no matching raw resource.
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        notificationBuilder.h(sound);
    }

    @Override
    public boolean areNotificationsEnabled() {
        return notificationManager.a();
    }
}
