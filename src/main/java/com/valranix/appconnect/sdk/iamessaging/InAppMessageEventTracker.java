/*
 * Turns in-app message activity into analytics events on AppConnectCore and, for read messages,
 * broadcasts a model to subscribers. The read, button click, close and internal-event methods call
 * dispatchEvents right after collecting; onMessagesFetched only collects. The subscription manager
 * is static and shared by all trackers, and both subscribe and notify use this tracker's instance
 * id as the key.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.core.event.InternalAttributes;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;
import com.valranix.appconnect.sdk.notifications.InAppMessageFromPushPreferences;
import com.valranix.appconnect.sdk.util.subscription.SelectiveSubscriptionManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class InAppMessageEventTracker implements InAppMessageEventHandler {

    private final AppConnectCore  coreModule;
    /**
     * Cached from the config at construction; it serves as the subscription key and as the scope
     * of the push preferences.
     */
    private final String instanceId;

    public InAppMessageEventTracker(final AppConnectCore coreModule) {
        this.coreModule = coreModule;
        this.instanceId = coreModule.getAppConnectConfig().getInstanceId();
    }

    /**
     * Static, so subscribers registered through any tracker share one manager, kept apart by the
     * instance id key.
     */
    private static final SelectiveSubscriptionManager<Subscriber<InAppMessageBroadcastModel>, InAppMessageBroadcastModel, String> subscriptionManager = new SelectiveSubscriptionManager<>();


    public final void onMessageRead(final InAppMessageContent inAppMessageContent,
                                    final InAppMessageInboxConfig inAppMessageInboxConfig,
                                    final String s, final String s2, final List list) {

        // s is sent as inappMessageId and s2 as triggerEvent.
        final Attributes inAppMessageReadEventAttributes = new Attributes().put("inappMessageId", s).put("triggerEvent", s2);

        coreModule.collectInternalEvent(AppConnectEventNames.IN_APP_MESSAGE_READ.eventName(), inAppMessageReadEventAttributes);
        // Dispatched right away, unlike the fetched event.
        coreModule.dispatchEvents();
        // The broadcast goes out after dispatch and carries the same id, trigger and list along
        // with the content and inbox config.
        InAppMessageBroadcastModel inAppMessageBroadcastModel = new InAppMessageBroadcastModel(inAppMessageContent,
                inAppMessageInboxConfig, s,
                s2,list);
        subscriptionManager.notifySubscribers(instanceId, inAppMessageBroadcastModel);
    }

    /**
     * Same as onMessageRead, except that the broadcast carries custom content; both emit
     * IN_APP_MESSAGE_READ with the same attributes.
     */
    public final void onCustomMessageRead(final InAppMessageCustomContent inAppMessageCustomContent,
                                          final InAppMessageInboxConfig inAppMessageInboxConfig,
                                          final String s, final String s2, final List list) {

        final Attributes inAppMessageReadEventAttributes = new Attributes().put("inappMessageId", s).put("triggerEvent", s2);

        coreModule.collectInternalEvent(AppConnectEventNames.IN_APP_MESSAGE_READ.eventName(), inAppMessageReadEventAttributes);
        coreModule.dispatchEvents();
        InAppMessageBroadcastModel inAppMessageBroadcastModel = new InAppMessageBroadcastModel(inAppMessageCustomContent,
                inAppMessageInboxConfig, s,
                s2,list);
        subscriptionManager.notifySubscribers(instanceId, inAppMessageBroadcastModel);
    }


    /**
     * s goes under inappMessageId and s2 under buttonId; clicks produce no broadcast.
     */
    public final void onButtonClicked(final String s, final String s2) {

        final Attributes inAppButtonClickEventAttributes = new Attributes().put("inappMessageId", s).put("buttonId", s2);

        coreModule.collectInternalEvent(AppConnectEventNames.IN_APP_MESSAGE_BUTTON_CLICK.eventName(), inAppButtonClickEventAttributes);
        coreModule.dispatchEvents();
    }


    /**
     * Here s is the event name and s2 the message id, whereas in the other methods s is the
     * message id.
     */
    public final void trackInternalEvent(final String s, String s2, final Map<String, Object> map) {

        final InternalAttributes at1 = new InternalAttributes().put("inappMessageId", s2);

        // A null map sends only inappMessageId; otherwise each map entry is added after it.
        if (map != null) {
            for (Object o : map.entrySet()) {
                final Map.Entry entry = (Map.Entry) o;
                at1.put((String) entry.getKey(), entry.getValue());
            }
        }

        coreModule.collectInternalEvent(s, at1);
        coreModule.dispatchEvents();
    }


    public final void onMessageClosed(final String s) {

        // The close option is fixed to SWIPE on every call.
        final Attributes inAppMessageClosedEventAttributes = new Attributes().put("inappMessageId", s).put("inappMessageCloseOption", "SWIPE");

        coreModule.collectInternalEvent(AppConnectEventNames.IN_APP_MESSAGE_CLOSE.eventName(), inAppMessageClosedEventAttributes);
        coreModule.dispatchEvents();
    }

    public final void onMessagesFetched(final ApplicationContextProvider applicationContextProvider, final boolean z,
                                        final String str, final String str2) {

        final InAppMessageFromPushPreferences preferences = new InAppMessageFromPushPreferences(applicationContextProvider, instanceId);
        // removeLastNotificationId is called on every fetch, so the stored id is consumed by this
        // event.
        String preferencesNotificationId = preferences.removeLastNotificationId();

        // str is sent as viewId, str2 as viewLabel and z as firstOpen.
        final Attributes inAppMessageReadEventAttributes = new Attributes().put("viewId", str).put("viewLabel", str2).put("firstOpen", z).put("snId", preferencesNotificationId);

        // No dispatchEvents call follows, unlike every other event in this tracker.
        coreModule.collectInternalEvent(AppConnectEventNames.IN_APP_MESSAGES_FETCHED.eventName(), inAppMessageReadEventAttributes);
    }

    public final void subscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        // The subscriber is registered for this tracker's instance id only, passed in a new
        // one-element list.
        subscriptionManager.subscribe(subscriber,new ArrayList<>(Collections.singleton(instanceId)));
    }


    public final void unsubscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        // No instance id is passed here, unlike in subscribe.
        subscriptionManager.unsubscribe(subscriber);
    }
}
