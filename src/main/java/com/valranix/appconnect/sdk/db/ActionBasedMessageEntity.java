package com.valranix.appconnect.sdk.db;

/**
 * A stored action-based message: its push id and its JSON.
 */
public final class ActionBasedMessageEntity {
    public String messageId;
    public String messagePayload;

    public ActionBasedMessageEntity(final String messageId, final String messagePayload) {
        this.messageId = messageId;
        this.messagePayload = messagePayload;
    }
}
