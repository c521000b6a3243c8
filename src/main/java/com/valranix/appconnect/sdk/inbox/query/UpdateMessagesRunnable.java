/*
 * Loads inbox rows either by primary key or by inbox id, passes each row to an InboxEntity
 * converter, writes accepted rows back through the DAO and returns those whose payload parses as
 * InboxMessages. Instances come only from the ofIds and ofInboxIds factories, each of which fills
 * one key list and leaves the other empty, so query picks its lookup by whichever list is
 * non-empty.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.db.InboxRoomDao;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Converter;

import java.util.ArrayList;
import java.util.List;

final class UpdateMessagesRunnable extends QueryRunnable<List<InboxMessage>> {

    private final List<Long> ids;

    private final List<String> inboxIds;

    private final Converter<InboxEntity, InboxEntity> converter;

    /**
     * The constructor is private so that one of the two factories always chooses which key list is
     * filled.
     */
    private UpdateMessagesRunnable(final DaoProvider daoProvider, final List<Long> ids, final List<String> inboxIds, final Converter<InboxEntity, InboxEntity> converter,
                                   final Callback<List<InboxMessage>> callback) {
        super(daoProvider, callback);
        this.ids = ids;
        this.inboxIds = inboxIds;
        this.converter = converter;
    }

    @Override
    public final List<InboxMessage> query(final DaoProvider daoProvider) {
        final InboxRoomDao roomDao = daoProvider.getInboxRoomDao();

        final List<InboxEntity> entities;

        // Primary keys are checked first; if both lists are empty, nothing is read and the result
        // is empty.
        if (!this.ids.isEmpty()) {
            entities = roomDao.getByIdDescendingReceivedDate(ids);
        } else if (!this.inboxIds.isEmpty()) {
            entities = roomDao.getByInboxIdDescendingReceivedDate(inboxIds);
        } else {
            entities = new ArrayList<>();
        }

        final List<InboxMessage> result = new ArrayList<>();

        // Update all matching entities
        for (final InboxEntity entity : entities) {
            // A null from the converter means the row is skipped: it is neither written back nor
            // included in the result.
            final InboxEntity updateResult = converter.convert(entity);

            if (updateResult == null) {
                continue;
            }

            // The write happens before the payload is parsed, so a row whose payload fails to
            // parse is still written but left out of the result.
            roomDao.update(entity);

            final String payloadJson = entity.payload;
            // The payload is stored as JSON and has to be parsed back into an InboxPayloadWrapper
            // before a message can be built.
            final InboxPayloadWrapper payloadObject = AppConnectJsonConverter.getInstance().fromJson(payloadJson, InboxPayloadWrapper.class);

            final InboxMessage message;
            if (payloadObject == null) {
                message = null;
            } else {
                message = new InboxMessage(
                        entity.id,
                        entity.inboxId,
                        entity.type,
                        entity.receivedDate,
                        entity.expirationDate,
                        entity.customerId,
                        payloadObject,
                        entity.status
                );
            }

            // The result keeps the order in which the DAO lookup returned the rows, which
            // ByIdCallback and ByInboxIdCallback rely on when they take element 0.
            if (message != null) {
                result.add(message);
            }
        }

        return result;
    }

    /**
     * An empty inbox-id list makes query use the primary-key lookup.
     */
    public static UpdateMessagesRunnable ofIds(final DaoProvider daoProvider, final List<Long> ids, final Converter<InboxEntity, InboxEntity> converter, final Callback<List<InboxMessage>> callback) {
        return new UpdateMessagesRunnable(daoProvider, ids, new ArrayList<>(), converter, callback);
    }

    /**
     * An empty primary-key list makes query fall through to the inbox-id lookup.
     */
    public static UpdateMessagesRunnable ofInboxIds(final DaoProvider daoProvider, final List<String> inboxIds, final Converter<InboxEntity, InboxEntity> converter, final Callback<List<InboxMessage>> callback) {
        return new UpdateMessagesRunnable(daoProvider, new ArrayList<>(), inboxIds, converter, callback);
    }

    @Override
    public final List<InboxMessage> getOnFailedResult() {
        // A failed update reports an empty list, which the single-message callbacks turn into
        // null.
        return new ArrayList<>(0);
    }
}
