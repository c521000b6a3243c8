/*
 * Builds the PendingIntents attached to one posted notification. putNotificationExtras fills every
 * intent with the instance id, the OS notification id, the notification and schedule ids, the
 * attributes and the destination intent. NotificationIntentHandler reads these back by the same
 * keys. Request codes are offset from the notification's request code so that open, delete and
 * each button stay distinct PendingIntents.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.ActionUtil;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;

/**
 * Creates all necessary intents to handle a push notification interaction.
 * @hide
 */
final class InternalNotificationIntentBuilder {

  private final BuildInfoProviderImpl buildInfoProvider;
  private final ApplicationContextProvider contextProvider;
  private final String instanceId;
  private final PushNotification notification;
  private final int requestCode;
  private final CurrentTimeProvider timeProvider;

  public InternalNotificationIntentBuilder(
      final ApplicationContextProvider contextProvider,
      final String instanceId,
      final PushNotification notification,
      final int requestCode,
      final CurrentTimeProvider timeProvider
  ) {
    this.buildInfoProvider = new BuildInfoProviderImpl();
    this.contextProvider = contextProvider;
    this.instanceId = instanceId;
    this.notification = notification;
    this.requestCode = requestCode;
    this.timeProvider = timeProvider;
  }

  /**
   * Puts extras to given {@link Intent}. This intent must be one that will be processed by
   * {@link NotificationIntentHandler}.
   */
  public Intent putNotificationExtras(final Intent intent) {

    // Setting the package keeps the broadcast inside the host app.
    intent.setPackage(contextProvider.getContext().getPackageName());

    intent.putExtra("InternalNotificationIntentBuilder.APPCONNECT_ID", instanceId);

    final PushNotification model = notification;

    // The destination intent is derived from the action type and URL. When it is not null, the
    // notification itself is attached to it inside a Bundle under AppConnectNotificationKey.
    final Intent notificationIntent = ActionUtil.getNotificationActionIntent(model.getActionType(),
        model.getActionUrl());

    if (notificationIntent != null) {

      final Bundle bundle = new Bundle();

      bundle.putParcelable("AppConnectNotificationKey", model);

      notificationIntent.putExtra("AppConnectNotificationKey",
          bundle);
    }

    intent.putExtra("AppConnectNotificationIntentKey", notificationIntent);

    intent.putExtra("AppConnectNotificationOSIdKey", requestCode);

    intent.putExtra("AppConnectNotificationIdKey", notification.getNotificationId());

    intent.putExtra("AppConnectNotificationScheduleIdKey", notification.getScheduleId());

    // Attributes are copied into a HashMap, which is empty when there are none, because the
    // handler reads this extra back as a serializable HashMap.
    intent.putExtra("AppConnectNotificationAttributesKey",
        notification.getAttributes() == null
            ? new HashMap<String, String>()
            : new HashMap<>(notification.getAttributes())
    );

    return intent;
  }

  public PendingIntent createDeletePendingIntent() {

    final Intent deleteIntent =
        putNotificationExtras(new Intent("appconnect.intent.notification.DELETE"));

    // With requestCode 100, delete uses 99 and open uses 98. Both sit below the codes 100, 101 and
    // so on used by buttons, so no two intents of one notification share a request code.
    final int intentRequestCode = requestCode - 1;

    return createPendingIntent(deleteIntent, intentRequestCode, true);
  }

  public PendingIntent createOpenPendingIntent() {

    final Intent contentIntent =
        putNotificationExtras(new Intent("appconnect.intent.notification.OPEN"));

    final int intentRequestCode = requestCode - 2;

    return createPendingIntent(contentIntent, intentRequestCode, false);
  }

  /**
   * Creates the pending intent for the given {@link AppConnectNotificationButton} at the given
   * index.
   */
  public PendingIntent createButtonPendingIntent(
      int index, final AppConnectNotificationButton button
  ) {

    // A NOTHING button is routed as DELETE, so it only dismisses. It is also treated as permanent
    // and sent as a broadcast even on API 31 and above.
    final String intentAction = "NOTHING".equals(button.getAction())
        ? "appconnect.intent.notification.DELETE"
        : "appconnect.intent.notification.BUTTON_CLICK";

    final Intent contentIntent = putNotificationExtras(new Intent(intentAction));

    contentIntent.putExtra("AppConnectNotificationButtonKey", button);

    final int intentRequestCode = requestCode + index;

    return createPendingIntent(contentIntent, intentRequestCode,
        "NOTHING".equals(button.getAction()));
  }

  /**
   * On API 31 and above, non-permanent intents are wrapped for NotificationTrampolineActivity and
   * sent as an activity PendingIntent, because taps that may open UI must start an activity there.
   * Delete and NOTHING intents stay broadcasts. FLAG_IMMUTABLE is added from API 23, where it
   * first exists.
   */
  private PendingIntent createPendingIntent(
      final Intent intent,
      final int requestCode,
      final boolean isPermanentNotification
  ) {
    if (buildInfoProvider.isAtLeastApi31() && !isPermanentNotification) {
      final Intent trampolineActivityIntent = new Intent(contextProvider.getContext(),
              NotificationTrampolineActivity.class);
      trampolineActivityIntent.putExtra(NotificationTrampolineActivity.KEY_TRAMPOLINE_TARGET, intent);
      // A unique identifier keeps each trampoline intent distinct when pending intents are matched
      trampolineActivityIntent.setIdentifier(String.valueOf(timeProvider.getTimeInMillis() +
              requestCode));

      return PendingIntent.getActivity(
              contextProvider.getContext(), requestCode, trampolineActivityIntent,
              !buildInfoProvider.isAtLeastApi23() ? PendingIntent.FLAG_UPDATE_CURRENT
                      : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    } else {
      return PendingIntent.getBroadcast(
              contextProvider.getContext(), requestCode, intent,
              !buildInfoProvider.isAtLeastApi23() ? PendingIntent.FLAG_UPDATE_CURRENT
                      : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
  }
}
