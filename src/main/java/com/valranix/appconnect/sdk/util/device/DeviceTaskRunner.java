package com.valranix.appconnect.sdk.util.device;

// SKELETON
public class DeviceTaskRunner {
}
