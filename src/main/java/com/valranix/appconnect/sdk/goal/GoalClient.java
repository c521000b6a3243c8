package com.valranix.appconnect.sdk.goal;

// SKELETON
public class GoalClient {
}
