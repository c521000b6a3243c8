package com.valranix.appconnect.sdk.inbox;

// SKELETON
public interface InboxMessage {
}
