/*
 * Two static converters map between the InboxMessage model and the InboxEntity database row,
 * serializing the payload to JSON on the way in and parsing it back into an InboxPayloadWrapper on
 * the way out. Both return null instead of a partial object when the JSON step yields null, so
 * InsertMessageRunnable and the select path have to allow for null results.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Converter;

final class InboxMessageConverters {

    public static final Converter<InboxMessage, InboxEntity> toEntityConverter = new Converter<InboxMessage, InboxEntity>() {
        @Override
        public InboxEntity convert(final InboxMessage inboxMessage) {
            // The entity stores the payload only as a JSON string, so serialization comes first; a
            // null result aborts the conversion before any entity is built.
            final String payloadJson = AppConnectJsonConverter.getInstance().toJson(inboxMessage.getPayload());

            if (payloadJson == null) {
                return null;
            }

            // Arguments follow the same field order as the InboxMessage constructor in
            // toMessageConverter, so the two converters stay mirror images.
            return new InboxEntity(
                    inboxMessage.getId(),
                    inboxMessage.getInboxId(),
                    inboxMessage.getType(),
                    inboxMessage.getReceivedDate(),
                    inboxMessage.getExpirationDate(),
                    inboxMessage.getCustomerId(),
                    payloadJson,
                    inboxMessage.getStatus()
            );
        }
    };

    public static final Converter<InboxEntity, InboxMessage> toMessageConverter = new Converter<InboxEntity, InboxMessage>() {
        @Override
        public InboxMessage convert(final InboxEntity inboxEntity) {
            // A null parse result makes the whole conversion return null rather than a message
            // without a payload.
            final InboxPayloadWrapper payload = AppConnectJsonConverter.getInstance().fromJson(inboxEntity.payload, InboxPayloadWrapper.class);
            if (payload == null) {
                return null;
            }
            return new InboxMessage(
                    inboxEntity.id,
                    inboxEntity.inboxId,
                    inboxEntity.type,
                    inboxEntity.receivedDate,
                    inboxEntity.expirationDate,
                    inboxEntity.customerId,
                    payload,
                    inboxEntity.status
            );
        }
    };
}
