package com.valranix.appconnect.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import naming.AttributeName;

/**
 * Inbox message status attribute names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageStatus {

    /**
     * Status of unread Push Notification or In-App Message.
     */
    @AttributeName(name = "UNREAD")
    String UNREAD = "UNREAD";

    /**
     * Status of read Push Notification or In-App Message.
     */
    @AttributeName(name = "READ")
    String READ = "READ";

    /**
     * Status of dismissed Push Notification or In-App Message.
     */
    @AttributeName(name = "DISMISSED")
    String DISMISSED = "DISMISSED";
}
