/*
 * Acts on a notification interaction intent built by InternalNotificationIntentBuilder, for
 * example one passed on by NotificationTrampolineActivity. handleNotificationIntent rebuilds a
 * NotificationPayload from the extras and drops intents without a known instance or an action. It
 * then stores the notification id for the in-app message from push feature when eligible, cancels
 * the posted notification, and dispatches OPEN, DELETE or BUTTON_CLICK. performButtonAction
 * records a click and carries out the button's action. The logger field starts as a ConnectLog and
 * is replaced by a tagged instance logger once the instance is found.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.util.ActionUtil;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import i0.u_2;

import java.util.HashMap;

/**
 * Processes {@link Intent}s related to a notification interaction.
 */
final class NotificationIntentHandler {

  /**
   * Fallback logger used until an instance is resolved.
   */
  private static final ConnectLog log = new ConnectLog("NotificationIntentHandler");
  private final ApplicationContextProvider contextProvider;
  private final CurrentTimeProvider timeProvider;
  private final BuildInfoProvider buildInfoProvider;
  /**
   * Not final, because handleNotificationIntent swaps it for a tagged instance logger.
   */
  private Logger logger;

  public NotificationIntentHandler(
          final ApplicationContextProvider contextProvider,
          final CurrentTimeProvider timeProvider
  ) {
    // The second constructor lets a build-info provider and a logger be supplied.
    this(contextProvider, timeProvider, new BuildInfoProviderImpl(), log);
  }

  public NotificationIntentHandler(
          final ApplicationContextProvider contextProvider,
          final CurrentTimeProvider timeProvider,
          final BuildInfoProviderImpl buildInfoProvider,
          final ConnectLog logger
  ) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.logger = logger;
  }

  public void handleNotificationIntent(final Intent intent) {
    // The extras hold Parcelables of SDK classes, so the class loader must be set before any extra
    // is read, or unparcelling can fail.
    ClassLoader loader = NotificationIntentHandler.class.getClassLoader();
    intent.setExtrasClassLoader(loader);
    // Missing extras come back null, except the OS id, which defaults to -1.
    final NotificationPayload payload = new NotificationPayload(
            intent.getStringExtra("InternalNotificationIntentBuilder.APPCONNECT_ID"),
            intent.getStringExtra("AppConnectNotificationIdKey"),
            intent.getStringExtra("AppConnectNotificationScheduleIdKey"),
            intent.getParcelableExtra("AppConnectNotificationButtonKey"),
            intent.getIntExtra("AppConnectNotificationOSIdKey", -1),
            intent.getParcelableExtra("AppConnectNotificationIntentKey"),
            (HashMap<String, String>) intent.getSerializableExtra("AppConnectNotificationAttributesKey"),
            intent.getAction());

    final String instanceId = payload.getInstanceId();

    if (TextUtils.isEmpty(instanceId)) {

      // If there's no instance id received from intent, we are not handling it because there won't
      // be anything to do anyways. These kind of intents can be created from the sdk via public
      // api or maybe sdk itself messed up a pending intent.
      logger.error("Received intent without instanceId, skipping. Intent was " + intent);
      return;
    }

    // An intent whose instance id is not in AppConnectHolder is dropped without touching the
    // notification.
    final AppConnect instance = AppConnectHolder.getInstance(instanceId);

    if (instance == null) {

      logger.error(
              "Could not find AppConnect instance with the given instanceId: " + instanceId + " " +
                      "Skipping."
      );

      return;
    }

    // From here on, messages go through the instance's logger tagged with this class name.
    logger = new ConnectTaggedLog(instance.getLogger(), "NotificationIntentHandler");

    final String action = payload.getAction();

    // An empty action ends handling before anything is stored or cancelled.
    if (TextUtils.isEmpty(action)) {

      logger.error("Notification intent action is null or empty, skipping");

      return;
    }


    String notificationId = payload.getNotificationId();

    if (TextUtils.isEmpty(notificationId)) {

      logger.error(
              "Could not store notification id for in-app message from push feature. Notification " +
                      "id is not available in the notification model " + payload
      );
    } else {

      // Only OPEN, and BUTTON_CLICK with a button whose action is not NOTHING, are eligible.
      // DELETE never is, and a BUTTON_CLICK without a button is not either.
      boolean isBackendServiceNotification = false;

      if ("appconnect.intent.notification.OPEN".equals(action)) {

        isBackendServiceNotification = true;

      } else if ("appconnect.intent.notification.BUTTON_CLICK".equals(action)) {

        final AppConnectNotificationButton notificationButton = payload.getButton();

        if (notificationButton != null) {

          isBackendServiceNotification = !"NOTHING".equals(notificationButton.getAction());
        }
      }

      if (!isBackendServiceNotification) {

        logger.debug(
                "notification id will not be stored for in-app message from push feature since it " +
                        "is not eligible. " + payload
        );
      } else {

        // The id is stored synchronously, before the notification is cancelled or any activity is
        // started.
        new InAppMessageFromPushPreferences(contextProvider, instanceId)
                .putLastNotificationId(notificationId);

        logger.debug(
                "Notification id (" + notificationId + ") is stored for in-app message from push " +
                        "feature."
        );
      }
    }

    // The value is -1 when the extra is missing. Otherwise it is the request code that
    // AppConnectNotificationBuilder used to post the notification.
    final int notificationIntentId = payload.getNotificationOsId();

    final Context context = contextProvider.getContext();

    final u_2 notificationManager = new u_2(context);
    // The notification is cancelled for every action, DELETE included, before the switch runs.
    notificationManager.b.cancel(null, notificationIntentId);

    // Below API 31 this broadcast collapses the system dialogs and notification shade so an opened
    // screen is visible. From API 31 the platform restricts it, so it is not sent.
    if (!buildInfoProvider.isAtLeastApi31()) {

      contextProvider.getContext()
              .sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    // Actions other than these three do nothing beyond the storing and cancelling above.
    switch (action) {

      case "appconnect.intent.notification.OPEN": {

        final String notificationIdStr = payload.getNotificationId();
        final String scheduleId = payload.getScheduleId();
        logger.debug("Notification with id " + notificationIdStr + " has been opened");

        (notificationIdStr != null
                ? new NotificationEventCollector(instance.getCoreClient(), notificationIdStr, scheduleId)
                : new NoOpNotificationEventCollector())
                .collectNotificationOpenEvent();

        // Listeners are told even when the notification id is null, while the event collector is
        // skipped in that case.
        instance.getPushClient().notifyPushMessageOpen(notificationIdStr, scheduleId);

        final Intent notificationIntent = payload.getNotificationIntent();
        try {
          // The destination intent may be null or unresolvable, so any exception is logged rather
          // than thrown.
          contextProvider.getContext().startActivity(notificationIntent);
        } catch (Exception ex) {
          logger.error("Unable to redirect from notification", ex);
        }
        break;
      }

      case "appconnect.intent.notification.DELETE": {
        // A NOTHING button arrives as DELETE together with its button extra, so its click is
        // recorded before the dismissal.
        if (payload.getButton() != null) {
          performButtonAction(instance, payload);
        }

        final String notificationIdStr = payload.getNotificationId();
        final String scheduleId = payload.getScheduleId();
        instance.getLogger()
                .debug("Notification with id " + notificationIdStr + " has been dismissed");

        (notificationIdStr != null
                ? new NotificationEventCollector(instance.getCoreClient(), notificationIdStr, scheduleId)
                : new NoOpNotificationEventCollector())
                .collectNotificationDismissedEvent();

        instance.getPushClient().notifyPushMessageDismiss(notificationIdStr, scheduleId);
        break;
      }
      case "appconnect.intent.notification.BUTTON_CLICK": {
        performButtonAction(instance, payload);
        break;
      }
    }
  }

  /**
   * Called for BUTTON_CLICK, and for DELETE when a button extra is present. The click event is
   * skipped when there is no notification id, but the push client is still told about the click.
   */
  private void performButtonAction(
          final AppConnect instance,
          final NotificationPayload payload) {

    final String notificationId = payload.getNotificationId();

    final String scheduleId = payload.getScheduleId();

    final AppConnectNotificationButton button = payload.getButton();

    if (button == null) {

      logger.error(
              "Notification button clicked but it is null in notification intent model " + payload
      );

      return;
    }

    logger.debug(
            String.format("Notification button has been clicked [notificationId=%s] "
                            + "[buttonId=%s] ",

                    new Object[]{notificationId, button.getButtonId()}
            )
    );

    (notificationId != null
            ? new NotificationEventCollector(
                    instance.getCoreClient(),
                    notificationId,
                    scheduleId
            )
            : new NoOpNotificationEventCollector())
            .collectButtonClickEvent(button.getButtonId());

    instance.getPushClient().notifyPushMessageButtonClick(notificationId,
            scheduleId, button.getButtonId());

    final String action = button.getAction();

    final String url = button.getActionURI();

    instance.getLogger().verbose("Performing notification button action. [actionType:" + action + "]");

    final OnCustomNotificationActionListener onCustomNotificationActionListener =
            instance.getConfig().getNotificationConfig().getOnCustomNotificationActionListener();

    // Button actions other than the four listed are ignored.
    switch (action) {

      case "OPEN_APP":
        final int state =
                ApplicationStateTracker.getInstance(instance.getConfig().getInstanceId(), logger)
                        .getCurrentState();

        // The state comes from ApplicationStateTracker for this instance's id. -1 always launches
        // the app, 2 launches it only below API 31, 0 does nothing, and any other value is logged.
        if (state == -1) {

          logger.debug("Attempting to launch host app using it's launcher activity");

          contextProvider.getContext()
                  .startActivity(ActionUtil.getOpenAppIntent(ApplicationContextProvider.getInstance(),
                          AppConnectPackageManagerProvider.getPackageManager()));

        } else if (state == 2) {

          // App is not in the foreground
          if (!buildInfoProvider.isAtLeastApi31()) {

            logger.debug("Attempting to launch host app using it's launcher activity");

            contextProvider.getContext()
                    .startActivity(ActionUtil.getOpenAppIntent(ApplicationContextProvider.getInstance(),
                            AppConnectPackageManagerProvider.getPackageManager()));
          } else {

            logger.verbose("Skipping explicit launch of host app since trampoline " +
                    "activity should bring the app to the foreground once it finishes");
          }

        } else if (state == 0) {

          logger.debug("App is already in the foreground, skipped open host app action");
        } else {

          // Should not happen
          logger.error("Unknown application state received for open host app: " + state);
        }
        break;

      case "GO_TO_DEEPLINK":
      case "GO_TO_URL":
        // An empty URL makes these actions do nothing. A failed start, such as when no app can
        // handle the URL, is logged.
        if (!TextUtils.isEmpty(url)) {
          try {
            contextProvider.getContext().startActivity(ActionUtil.getActionViewIntent(url));
          } catch (Exception ex) {
            logger.error("Unable to perform action with type url : " + url, ex);
          }
        }
        break;
      case "CUSTOM":
        // Without a registered listener, CUSTOM does nothing. The listener gets the attributes the
        // builder copied into the intent.
        if (onCustomNotificationActionListener != null) {
          onCustomNotificationActionListener.onCustomNotificationReceived(
                  contextProvider.getContext(), payload.getAttributes());
        }
        break;
      case "NOTHING":
        break;
    }
  }
}
