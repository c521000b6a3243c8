/*
 * Lists message kinds, each paired with a lower-camel-case string.
 */
package com.dratelix.chatbot.model;

public enum MessageType {
    Message("message"),
    ContactRelationUpdate("contactRelationUpdate"),
    ConversationUpdate("conversationUpdate"),
    EndOfConversation("endOfConversation"),
    Event("event"),
    DeleteUserData("deleteUserData"),
    MessageUpdate("messageUpdate"),
    MessageDelete("messageDelete"),
    InstallationUpdate("installationUpdate");

    /**
     * getValue returns this string; for example, Message gives "message", while name() gives
     * "Message".
     */
    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
