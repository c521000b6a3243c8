/*
 * Turns a received PushNotification into a posted Android notification for one AppConnect
 * instance. showNotification finds the instance, sound and channel, and stops early when
 * notifications or the channel are switched off. It then records the received event and builds the
 * notification on a new thread. That thread gets the open, delete and button PendingIntents from
 * InternalNotificationIntentBuilder, picks an image or text style, and posts under the
 * notification's request code. loadNotificationImage does a blocking download, which is why it is
 * called inside that thread.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import retrofit2.Response;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import i0.n_2;
import i0.o_2;
import i0.p_2;
import i0.q_2;
import i0.r_2;
import i0.u_2;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Contains utility functions to create and show notifications that were received from
 * AppConnect servers.
 */
public final class AppConnectNotificationBuilder {

  private AppConnectNotificationBuilder() {
  }

  /**
   * Creates and shows a notification using the given {@link PushNotification} object.
   *
   * @param notification  the {@link PushNotification} object used to create notification
   * @param messageId     id of the received push message
   * @param instanceId    id of the AppConnect instance that is used for current notification
   * @param timeProvider  provides current time
   */
  public static void showNotification(
      final PushNotification notification,
      final String messageId,
      final String instanceId,
      final CurrentTimeProvider timeProvider
  ) {

    // An unknown instanceId ends the call after logging, before any channel work or event
    // recording.
    final AppConnect instance = AppConnectHolder.getInstance(instanceId);

    if (instance == null) {
      new ConnectLog("NotificationBuilder").error(
          "AppConnect instance not found for the given instanceId: " + instanceId
      );
      return;
    }

    final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();

    final AppConnectConfig config = instance.getConfig();

    final Logger logger = instance.getLogger();

    final Context context = ApplicationContextProvider.getInstance().getContext();

    final AppConnectNotificationManager notificationManager =
        ApplicationContextProvider.getInstance().getNotificationManager();

    final AppConnectNotificationConfig notificationConfig =
        config.getNotificationConfig();

    // A sound set on the notification wins over the manager default, and the result also selects
    // the channel.
    final String sound = notification.getSound() != null ? notification.getSound()
        : notificationManager.getDefaultSound();

    final String channelId = notificationManager.getChannelIdForNotification(context, sound,
        notificationConfig);

    // From API 26 sound is a channel property, so the default and silent channels are created and
    // earlier custom-sound channels deleted before the channel for this sound is made. This runs
    // before the enabled checks below, so channels are set up even when the notification is then
    // skipped.
    if (buildInfoProvider.isAtLeastApi26()) {

      notificationManager.createDefaultAndSilentNotificationChannels(notificationConfig);

      notificationManager.deletePreviousCustomNotificationChannels();

      notificationManager.createNotificationChannelWithCustomSound(notificationConfig, sound);
    }

    final u_2 notificationManagerCompat =
        new u_2(context);

    // A failed check returns before any received event is recorded or the thread is started.
    if (!notificationManagerCompat.a()) {

      logger.debug("Notifications are not enabled. Skipping.");

      return;
    }

    if (buildInfoProvider.isAtLeastApi26()) {

      final u_2 notificationManagerComp =
          new u_2(context);

      final NotificationChannel channel;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        channel =  notificationManagerComp.b.getNotificationChannel(channelId);
      } else {
        channel = null;
      }

      // A missing channel is treated as blocked. So is any channel whose importance is none.
      final boolean blockedOrMuted = !(channel != null
          && channel.getImportance() != NotificationManager.IMPORTANCE_NONE);

      if (blockedOrMuted) {

        logger.debug("Notification channel is blocked. Skipping.");

        return;
      }
    }


    final String notificationId = notification.getNotificationId();

    final String scheduleId = notification.getScheduleId();

    final AppConnectCore coreClient = instance.getCoreClient();

    // Without a notification id a no-op collector takes the call, so the received event is only
    // sent when there is an id. The push client below is told either way.
    instance.getLogger()
        .verbose("Scheduling an event to show a notification if id is exist");

    (notificationId == null ? new NoOpNotificationEventCollector()
        : new NotificationEventCollector(coreClient, notificationId, scheduleId))
        .collectNotificationReceivedEvent();
    instance.getPushClient().notifyPushMessageReceived(notification, messageId);

    // The thread takes on the blocking image download and bitmap decoding. showNotification
    // returns once the thread starts, without knowing whether posting succeeds.
    new Thread(new Runnable() {

      @Override
      public void run() {

        logger.verbose("Switched to new thread for notification", notification.getNotificationId());

        // requestCode is the posted notification's id and the base for every PendingIntent request
        // code.
        final int requestCode = notification.getRequestCode();

        Drawable icon = null;

        // decodeResource gives null when the configured large icon cannot be decoded. The
        // application icon is then tried, and it may also give null.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                notificationConfig.getLargeNotificationIcon());

        if (largeIcon == null) {

          largeIcon = BitmapFactory.decodeResource(context.getResources(),
                  context.getApplicationInfo().icon);

          logger.verbose("You can set large notification icon to be used on notification, check documentation");
        }

        try {
          // The drawable only serves as a probe: a missing small icon throws NotFoundException,
          // which leaves icon null and makes the application icon the small icon.
          icon = AppConnectResourceRepository.getInstance()
              .getDrawable(notificationConfig.getSmallNotificationIcon());

        } catch (Resources.NotFoundException exception) {

          logger.error("You should set small notification icon to be used on notification !", exception);
        }

        final InternalNotificationIntentBuilder intentBuilder =
            new InternalNotificationIntentBuilder(ApplicationContextProvider.getInstance(), instanceId,
                notification, requestCode, timeProvider);

        final q_2 builder;

        builder = new q_2(context, channelId);

        builder.f(16, true);

        // The open and delete intents get request codes requestCode - 2 and requestCode - 1, so
        // they do not replace each other.
        builder.g = intentBuilder.createOpenPendingIntent();

        final PendingIntent pendingIntent = intentBuilder.createDeletePendingIntent();

        builder.y.deleteIntent = pendingIntent;


        builder.d(notification.getContentBody());

        builder.e(notification.getContentTitle());

        int smallIcon;

        if (icon == null) {

          smallIcon = context.getApplicationInfo().icon;

        } else {

          smallIcon = notificationConfig.getSmallNotificationIcon();
        }

        builder.y.icon = smallIcon;


        // Below API 26 there are no channels, so the sound goes on the builder instead.
        if (!buildInfoProvider.isAtLeastApi26()) {

          notificationManager.setNotificationSound(context, builder, sound);
        }

        final r_2 notificationStyle;

        // With a URL and a loaded image, the image style is used. A failed load or a missing URL
        // gives the text style, with largeIcon passed to the builder.
        if (!TextUtils.isEmpty(notification.getNotificationImageUrl())) {

          final Bitmap image =
              loadNotificationImage(notification.getNotificationImageUrl(),
                  config, logger);

          if (image != null) {

            final o_2 bigPictureStyle = new o_2();
            bigPictureStyle.c = image;
            IconCompat iconCompat = null;

            // largeIcon may still be null after both decode attempts, which leaves the style's
            // icon null.
            if (largeIcon != null) {
              IconCompat iconComp = IconCompat.createWithBitmap(largeIcon);
              iconCompat = iconComp;
            }
            bigPictureStyle.d = iconCompat;
            bigPictureStyle.e = true;
            bigPictureStyle.b = q_2.b(notification.getContentTitle());
            notificationStyle = bigPictureStyle;
            builder.g(image);
            builder.j = 2;
            builder.u = 1;
          } else {

            final p_2 bigTextStyle = new p_2();
            bigTextStyle.b = q_2.b(notification.getContentTitle());
            bigTextStyle.g(notification.getContentBody());
            notificationStyle = bigTextStyle;
            builder.g(largeIcon);
          }
        } else {

          final p_2 bigTextStyle = new p_2();
          bigTextStyle.b = q_2.b(notification.getContentTitle());
          bigTextStyle.g(notification.getContentBody());
          notificationStyle = bigTextStyle;
          builder.g(largeIcon);
        }
        builder.i(notificationStyle);


        addButtons(builder, notification, intentBuilder);

        // The notification is posted under requestCode, the id that NotificationIntentHandler
        // later reads from the intent to cancel it.
        new u_2(context).c(requestCode, builder.a());
      }
    }).start();
  }

  /**
   * Adds one action per button in list order and passes the loop index to intentBuilder. With
   * requestCode 100, three buttons get request codes 100, 101 and 102. A null button list adds
   * nothing.
   */
  public static void addButtons(q_2 builder,
      PushNotification notification, InternalNotificationIntentBuilder intentBuilder) {

    final List<PushNotificationButton> notificationButtons = notification.getButtons();

    if(notificationButtons != null) {

      final int buttonCount = notificationButtons.size();

      for (int i = 0; i < buttonCount; i++) {

        final AppConnectNotificationButton button = notificationButtons.get(i);

        final CharSequence title = button.getText();

        final PendingIntent actionIntent = intentBuilder.createButtonPendingIntent(i, button);

        n_2 action = new n_2(0, title, actionIntent);

        builder.b.add(action);
      }
    }
  }

  /**
   * Downloads and decodes the image synchronously through the common service. It returns null on a
   * failed status, a null body, an IOException or bytes that BitmapFactory cannot decode, and
   * showNotification then falls back to the text style.
   */
  public static Bitmap loadNotificationImage(String url, AppConnectConfig config,
      Logger logger) {

    try {
      final AppConnectServiceProvider appConnectServiceProvider =
          AppConnectServiceProvider.getInstance(config, logger);

      final Response<ResponseBody> response =
          appConnectServiceProvider.getCommonService().retrieveImageData(url).execute();

      // A successful reply with a null body also reaches the status-code log below.
      if (response.isSuccessful()) {
        final Object res = response.body();
        if (res != null) {

          final ResponseBody responseBody = (ResponseBody) res;
          try {
            return BitmapFactory.decodeStream(responseBody.byteStream());
          } finally {
            // The body is closed even if decoding throws.
            responseBody.close();
          }
        }
      }
      logger.error("Unable to load notification Image from:" + url + "\n Received status code:" + response.code());
    } catch (IOException ex) {

      logger.error("Unable to load notification Image from:" + url, ex);
    }
    return null;
  }

}
