package com.valranix.appconnect.sdk.actionbased;

// SKELETON
public interface ActionBasedJobInfo {
}
