package com.valranix.appconnect.sdk.apm;

// SKELETON
public class AppConnectPermissionHelper {
}
