package com.valranix.appconnect.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import n6.a_2;

/**
 * Inbox message status attribute names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageStatus {

    /**
     * Status of unread Push Notification or In-App Message.
     */
    @a_2(name = "UNREAD")
    String UNREAD = "UNREAD";

    /**
     * Status of read Push Notification or In-App Message.
     */
    @a_2(name = "READ")
    String READ = "READ";

    /**
     * Status of dismissed Push Notification or In-App Message.
     */
    @a_2(name = "DISMISSED")
    String DISMISSED = "DISMISSED";
}
