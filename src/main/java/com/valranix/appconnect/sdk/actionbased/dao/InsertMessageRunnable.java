/*
 * Background task that serializes an ActionBasedMessage to JSON and stores it with its push id
 * through the message DAO's insertOrReplace. It returns true once the entity is written.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.db.ActionBasedMessageEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

final class InsertMessageRunnable extends QueryRunnable {

    private final ActionBasedMessage message;

    public InsertMessageRunnable(final DaoProvider daoProvider,
                                 final Callback<Boolean> callback,
                                 final ActionBasedMessage message) {
        super(daoProvider, callback);
        this.message = message;
    }

    @Override
    public final Object query(final DaoProvider provider) {
        final ActionBasedMessageEntity entity;
        final String messagePayload = AppConnectJsonConverter.getInstance().toJson(message);

        // When the converter returns null, no entity is built and nothing is written. The task
        // then returns false, the same value as its fallback result.
        if (messagePayload == null) {
            entity = null;
        } else {
            entity = new ActionBasedMessageEntity(message.getPushId(), messagePayload);
        }

        if (entity == null) {
            return false;
        } else {
            provider.getActionBasedMessageRoomDao().insertOrReplace(entity);
            return true;
        }
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
