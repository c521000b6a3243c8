package com.valranix.appconnect.sdk.autocollect;

// SKELETON
public class AutoCaptureClient {
}
