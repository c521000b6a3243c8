/*
 * Storage for action-based messages: add or replace by message id, look one up, and clear all.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * The ActionBasedMessage table.
 */
public interface ActionBasedMessageRoomDao {
    void insertOrReplace(ActionBasedMessageEntity entity);

    List<ActionBasedMessageEntity> getSingleByMessageId(String messageId);

    void deleteAll();
}
