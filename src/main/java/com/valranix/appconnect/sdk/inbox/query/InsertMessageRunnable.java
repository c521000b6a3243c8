/*
 * Serializes one message into an InboxEntity, writes it with insertOrReplace and returns a copy of
 * the message that carries the row id reported by the DAO. Null reaches the callback when the
 * payload cannot be serialized, when the DAO reports -1, or when the query fails.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.util.Callback;

final class InsertMessageRunnable extends QueryRunnable<InboxMessage> {

        private final InboxMessage message;

        public InsertMessageRunnable(DaoProvider daoProvider, Callback<InboxMessage> callback, InboxMessage message) {
            super(daoProvider, callback);

            this.message = message;
        }

        @Override
        public final InboxMessage query(DaoProvider daoProvider) {
            // Starting from null lets both failure branches fall through to the single return.
            InboxMessage result = null;

            final InboxEntity inboxEntity = InboxMessageConverters.toEntityConverter.convert(message);

            // A null entity means the payload could not be turned into JSON, so nothing is
            // written.
            if (inboxEntity != null) {

                final long insertedId = daoProvider.getInboxRoomDao().insertOrReplace(inboxEntity);

                // -1 is treated as a failed write; any other value becomes the id of the returned
                // message and replaces whatever id the input message carried.
                if (insertedId != -1) {
                    result = new InboxMessage(
                            insertedId,
                            message.getInboxId(),
                            message.getType(),
                            message.getReceivedDate(),
                            message.getExpirationDate(),
                            message.getCustomerId(),
                            message.getPayload(),
                            message.getStatus()
                    );
                }
            }

            return result;
        }

        @Override
        public final InboxMessage getOnFailedResult() { return null; }
    }
