/*
 * Names the three kinds of stream failure that a StreamError can carry.
 */
package com.dratelix.chatbot.model;

public enum StreamErrorType {
    NewConversation,
    RefreshConversation,
    SocketError
}
