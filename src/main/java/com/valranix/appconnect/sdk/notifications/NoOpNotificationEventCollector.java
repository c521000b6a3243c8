package com.valranix.appconnect.sdk.notifications;

/**
 * Collects nothing: for notifications without an id, whose events cannot be told apart.
 */
final class NoOpNotificationEventCollector implements NotificationReceiverEventCollector {
    @Override
    public void collectButtonClickEvent(final String clickedButtonId) {
    }

    @Override
    public void collectNotificationDismissedEvent() {
    }

    @Override
    public void collectNotificationOpenEvent() {
    }

    @Override
    public void collectNotificationReceivedEvent() {
    }
}
