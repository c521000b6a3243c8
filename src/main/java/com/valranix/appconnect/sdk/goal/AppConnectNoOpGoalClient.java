package com.valranix.appconnect.sdk.goal;

/**
 * Goal client when the SDK is disabled: no goal is stored or followed.
 */
public final class AppConnectNoOpGoalClient implements GoalClient {
}
