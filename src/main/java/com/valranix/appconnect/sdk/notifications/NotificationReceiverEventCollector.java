/*
 * The interface behind each notification's event reporting, one call per step of its life. An
 * implementation with empty bodies stands in for notifications that carry no id.
 */
package com.valranix.appconnect.sdk.notifications;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;

/**
 * Collects the events of a notification's life: received, opened, dismissed.
 */
public interface NotificationReceiverEventCollector {
    /**
     * Gets the id of the button that was tapped on the notification.
     */
    void collectButtonClickEvent(String clickedButtonId);
    void collectNotificationDismissedEvent();
    void collectNotificationOpenEvent();
    void collectNotificationReceivedEvent();
}
