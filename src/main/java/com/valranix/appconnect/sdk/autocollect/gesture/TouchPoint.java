package com.valranix.appconnect.sdk.autocollect.gesture;

// SKELETON
public class TouchPoint {
}
