/*
 * Answers every call at once on the caller's thread, with an empty list, a null message or false,
 * and stores nothing.
 */
package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.Collections;
import java.util.List;

/**
 * The inbox while the SDK is disabled remotely: empty.
 */
public final class AppConnectNoOpInboxClient implements InboxClient {
    @Override
    public void getMessages(final Callback<List<InboxMessage>> callback) {
        callback.onComplete(Collections.<InboxMessage>emptyList());
    }

    @Override
    public void readMessage(final long id, final Callback<InboxMessage> callback) {
        callback.onComplete(null);
    }

    @Override
    public void deleteMessage(final long id, final Callback<Boolean> callback) {
        // false reports that nothing was deleted.
        callback.onComplete(false);
    }
}
