package com.valranix.appconnect.sdk.inbox;

// SKELETON
public class AppConnectNoOpInboxClient {
}
