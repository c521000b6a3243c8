/*
 * On a device language change, it rebuilds the message list from the manager's current handlers
 * and re-runs processCustomContents with hasMessages false. This downloads content for the new
 * language without a fetched broadcast.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;

final class LanguageChangeListener implements Subscriber<String> {

    public final InAppMessagingManager manager;

    /**
     * Creates a new instance.
     */
    public LanguageChangeListener(InAppMessagingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNext(String language) {
        // Content is resolved later from the device manager's current language inside
        // processCustomContents, not from this parameter.
        List<InAppMessage> messages =
                CollectionUtil.convert(InAppMessagingManager.getHandlers(manager), new InAppMessageExtractor());

        InAppMessagingManager.processCustomContents(manager, messages, false);
    }
}
