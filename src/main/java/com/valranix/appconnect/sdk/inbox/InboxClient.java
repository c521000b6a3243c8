package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * The inbox: the messages kept for the current customer, newest first, which can be marked read
 * and deleted.
 */
public interface InboxClient {
    void getMessages(Callback<List<InboxMessage>> callback);

    void readMessage(long id, Callback<InboxMessage> callback);

    void deleteMessage(long id, Callback<Boolean> callback);
}
