package com.valranix.appconnect.sdk.iamessaging;

// SKELETON
public class AppConnectInAppMessagingClient {
}
