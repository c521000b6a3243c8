package com.valranix.appconnect.sdk.core.sdkstate;

/**
 * The SDK state client while the SDK is disabled remotely: reports nothing.
 */
public final class AppConnectNoOpSdkStateClient implements SdkStateClient {
}
