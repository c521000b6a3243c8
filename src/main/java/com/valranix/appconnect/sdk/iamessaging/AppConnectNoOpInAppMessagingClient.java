/*
 * The client is also its own broadcast, so both roles are served by one object. Every subscribe,
 * unsubscribe and listener call is dropped, and no message or broadcast is ever delivered.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * In-app messaging while the SDK is disabled remotely: no messages, nothing to hear.
 */
public final class AppConnectNoOpInAppMessagingClient implements InAppMessagingClient, InAppMessagingBroadcastSubscriber {
    @Override
    public InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast() {
        // Returns itself, so callers that subscribe to the broadcast get a working object that
        // simply never calls them.
        return this;
    }

    @Override
    public void setOnInAppMessageButtonClickListener(final InAppMessageButtonClickListener listener) {
    }

    @Override
    public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
        // Always null, since the setter keeps nothing.
        return null;
    }

    @Override
    public void subscribeToMessages(final Subscriber<InAppMessageContent> subscriber) {
    }

    @Override
    public void unsubscribeFromMessages(final Subscriber<InAppMessageContent> subscriber) {
    }

    @Override
    public void subscribe(final Subscriber<InAppMessageBroadcastModel> subscriber) {
    }

    @Override
    public void unsubscribe(final Subscriber<InAppMessageBroadcastModel> subscriber) {
    }
}
