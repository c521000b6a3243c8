/*
 * Runs one scheduled display of a triggered in-app message on the main looper, after the trigger's
 * delay. Messages marked as handled outside the SDK are not shown. Instead, the task picks the
 * content for the device language, records a read through the event tracker, and passes that
 * content to the manager's message subscribers. All other messages go to
 * InAppMessagingManager.displayMessage, which starts an activity or a banner. The manager state it
 * needs is reached through the subscriber's outer reference.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * An internal helper class to display the given {@link InAppMessage}
 * based on the given {@link Event}.
 */
final class InAppMessageDisplayTask implements Runnable {

    // region Member Variables

    public final InAppMessagingManager.InAppEventSubscriber subscriber;
    public final InAppMessageTriggerHandler handler;
    public final InAppMessage message;
    public final Event event;

    // endregion

    // region Constructors

    /**
     * Creates a new instance with given dependencies.
     *
     * @param subscriber {@link InAppMessagingManager.InAppEventSubscriber}
     * @param handler    {@link InAppMessageTriggerHandler}
     * @param message    {@link InAppMessage}
     * @param event      {@link Event}
     */
    public InAppMessageDisplayTask(
            final InAppMessagingManager.InAppEventSubscriber subscriber,
            final InAppMessageTriggerHandler handler,
            final InAppMessage message,
            final Event event) {
        this.subscriber = subscriber;
        this.handler = handler;
        this.message = message;
        this.event = event;
    }

    // endregion

    @Override
    public final void run() {
        // The manager builds this task with handler.getMessage() as the message, so this flag and
        // this.message describe the same message.
        if (handler.getMessage().isHandledOutsideSDK()) {
            final String deviceLanguage =
                    InAppMessagingManager.getDeviceManager(subscriber.outer).getLanguage();
            InAppMessage message = this.message;
            InAppMessageContent contentToUse = null;

            if (message.getContents() != null) {
                final String defaultLanguage = message.getDefaultLanguage();
                // Try to find localized content.
                for (InAppMessageContent content : message.getContents()) {
                    final Locale contentLocale = new Locale(content.getLanguage());
                    if (deviceLanguage.equals(contentLocale.getLanguage())) {
                        contentToUse = content;
                        break;
                    }

                    // Set default language content as fallback
                    if (new Locale(defaultLanguage).getLanguage().equals(contentLocale.getLanguage())) {
                        contentToUse = content;
                    }
                }
            }

            // If there are no contents, or neither the device nor the default language matches,
            // nothing is tracked or notified.
            if (contentToUse == null) {
                return;
            }

            final List conversionRules = message.getConversionRules() != null
                    ? Arrays.asList(message.getConversionRules())
                    : null;
            // The read is tracked before subscribers are notified. The conversion rules are passed
            // as a List, or as null when the message has none.
            InAppMessagingManager.getBroadcastManager(subscriber.outer).onMessageRead(
                    contentToUse,
                    message.getInboxConfig(),
                    message.getInappMessageId(),
                    event.getEventName(),
                    conversionRules
            );
            InAppMessagingManager.getMessageSubscriptions(subscriber.outer).notifySubscribers(contentToUse);
        } else {
            InAppMessagingManager.displayMessage(
                    subscriber.outer,
                    message,
                    event.getEventName());
        }
    }
}
