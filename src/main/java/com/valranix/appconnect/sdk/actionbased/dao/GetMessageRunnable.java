/*
 * Background task that loads the stored entries for one message id and parses each entity's JSON
 * payload back into an ActionBasedMessage. The DAO's list is mapped entry by entry, and a null
 * list becomes an empty one. The fallback result is an empty ArrayList.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.db.ActionBasedMessageEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GetMessageRunnable extends QueryRunnable {

    private final String messageId;

    public GetMessageRunnable(final DaoProvider daoProvider,
                              final Callback<List<ActionBasedMessage>> callback,
                              final String messageId) {
        super(daoProvider, callback);
        this.messageId = messageId;
    }

    @Override
    public final Object query(final DaoProvider provider) {
        // Although the DAO method is named for a single message, it returns a list, and every
        // element is decoded.
        final List<ActionBasedMessageEntity> entities = provider.getActionBasedMessageRoomDao().getSingleByMessageId(messageId);
        final List<ActionBasedMessage> messages;

        if (entities == null) {
            messages = Collections.emptyList();
        } else {
            messages = new ArrayList<>(entities.size());

            for (final ActionBasedMessageEntity entity : entities) {
                final ActionBasedMessage message = AppConnectJsonConverter.getInstance().fromJson(
                        entity.messagePayload,
                        ActionBasedMessage.class
                );

                // Entries for which the converter returns null are skipped rather than failing the
                // task, so three rows with one such payload yield a list of two messages.
                if (message != null) {
                    messages.add(message);
                }
            }
        }

        return messages;
    }

    @Override
    public final Object getOnFailedResult() {
        return new ArrayList<>(/* initial capacity */ 0);
    }
}
