package com.valranix.appconnect.sdk.goal;

import n6.a_2;

/**
 * What is stored for one goal: the rule, and the message it came with.
 */
final class GoalRecord {

    @a_2(name = "item")
    GoalPayloadItem item;

    @a_2(name = "engagementType")
    String engagementType;

    @a_2(name = "pushId")
    String pushId;

    @a_2(name = "scheduleId")
    String scheduleId;

    @a_2(name = "inappMessageId")
    String inappMessageId;
}
