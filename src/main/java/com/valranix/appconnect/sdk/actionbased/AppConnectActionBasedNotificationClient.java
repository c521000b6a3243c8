package com.valranix.appconnect.sdk.actionbased;

// SKELETON
public class AppConnectActionBasedNotificationClient {
}
