/*
 * Records a user's interactions with one notification as internal core events. Each instance is
 * bound at construction to one notification id and schedule id pair. Every collect method builds
 * an Attributes set holding those two ids under the keys notificationId and scheduleId, adding
 * buttonId for a button click. It hands the set to the core under the matching
 * AppConnectEventNames name and then asks the core to dispatch.
 */
package com.valranix.appconnect.sdk.notifications;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;

/**
 * @hide This is an internal class and should not be used by consumers.
 */
final class NotificationEventCollector implements NotificationReceiverEventCollector {

    private final AppConnectCore core;

    private final String notificationId;

    private final String scheduleId;

    public NotificationEventCollector(final AppConnectCore core,
                                      final String notificationId,
                                      final String scheduleId) {
        this.core = core;
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
    }

    @Override
    public void collectButtonClickEvent(final String clickedButtonId) {
        // The clicked button id is passed through unchecked, so whatever the caller supplies
        // becomes the buttonId value, just as the two ids fixed at construction are reused for
        // every event from this instance.
        core.collectInternalEvent(
                AppConnectEventNames.NOTIFICATION_BUTTON_CLICK.eventName(),
                new Attributes()
                        .put("notificationId", notificationId)
                        .put("scheduleId", scheduleId)
                        .put("buttonId", clickedButtonId));

        // Each collect method ends with dispatchEvents, so a dispatch of pending events is
        // requested right after every interaction is queued rather than waiting for some later
        // trigger.
        core.dispatchEvents();
    }

    @Override
    public void collectNotificationDismissedEvent() {
        core.collectInternalEvent(
                AppConnectEventNames.NOTIFICATION_DISMISSED.eventName(),
                new Attributes()
                        .put("notificationId", notificationId)
                        .put("scheduleId", scheduleId));

        core.dispatchEvents();
    }

    @Override
    public void collectNotificationOpenEvent() {
        core.collectInternalEvent(
                AppConnectEventNames.NOTIFICATION_OPEN.eventName(),
                new Attributes()
                        .put("notificationId", notificationId)
                        .put("scheduleId", scheduleId));

        core.dispatchEvents();
    }

    @Override
    public void collectNotificationReceivedEvent() {
        core.collectInternalEvent(
                AppConnectEventNames.NOTIFICATION_RECEIVED.eventName(),
                new Attributes()
                        .put("notificationId", notificationId)
                        .put("scheduleId", scheduleId));

        core.dispatchEvents();
    }
}
