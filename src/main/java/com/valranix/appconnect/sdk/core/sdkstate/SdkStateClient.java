package com.valranix.appconnect.sdk.core.sdkstate;

/**
 * Reports the state of the SDK on the device (notifications enabled, notification channels) when
 * it changes.
 */
public interface SdkStateClient {
}
