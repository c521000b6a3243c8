/*
 * Adapts a list-result callback to a single-message callback by passing on the first message of
 * the list, or null when the list is empty.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.List;

final class ByIdCallback implements Callback<List<InboxMessage>> {

        private final Callback<InboxMessage> callback;

        public ByIdCallback(Callback<InboxMessage> callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(List<InboxMessage> response) {

            final InboxMessage i;

            // An empty list reaches the wrapped callback as null; when the list holds more than
            // one message, only the first is passed on and the rest are dropped.
            if (CollectionUtil.isEmpty(response)) {
                i = null;
            } else {
                i = response.get(0);
            }

            callback.onComplete(i);
        }
}
