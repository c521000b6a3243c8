package com.valranix.appconnect.sdk.goal;

/**
 * Follows the goals of push and in-app messages: after a message with conversion rules is
 * received, an event that meets a rule within its window is reported as a conversion.
 * The client works on its own once created; nothing calls it.
 */
public interface GoalClient {
}
