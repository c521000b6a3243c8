package com.valranix.appconnect.sdk.goal;

import com.squareup.moshi.Json;

/**
 * What is stored for one goal: the rule, and the message it came with.
 */
final class GoalRecord {

    @Json(name = "item")
    GoalPayloadItem item;

    @Json(name = "engagementType")
    String engagementType;

    @Json(name = "pushId")
    String pushId;

    @Json(name = "scheduleId")
    String scheduleId;

    @Json(name = "inappMessageId")
    String inappMessageId;
}
