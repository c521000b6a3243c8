/*
 * Narrows a list-result callback to a single message for inbox-id updates, handing on the first
 * message of the list or null.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.List;

final class ByInboxIdCallback implements Callback<List<InboxMessage>> {

    private final Callback<InboxMessage> callback;

    public ByInboxIdCallback(Callback<InboxMessage> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(List<InboxMessage> response) {

        final InboxMessage i;

        // An empty result arrives as null; with several matching rows, only element 0, the first
        // row returned by the lookup, is reported.
        if (CollectionUtil.isEmpty(response)) {
            i = null;
        } else {
            i = response.get(0);
        }

        callback.onComplete(i);
    }
}
