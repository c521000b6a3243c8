package com.valranix.appconnect.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

/**
 * Inbox message status attribute names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageStatus {

    /**
     * Status of unread Push Notification or In-App Message.
     */
    @Json(name = "UNREAD")
    String UNREAD = "UNREAD";

    /**
     * Status of read Push Notification or In-App Message.
     */
    @Json(name = "READ")
    String READ = "READ";

    /**
     * Status of dismissed Push Notification or In-App Message.
     */
    @Json(name = "DISMISSED")
    String DISMISSED = "DISMISSED";
}
