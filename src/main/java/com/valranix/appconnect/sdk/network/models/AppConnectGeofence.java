package com.valranix.appconnect.sdk.network.models;

// SKELETON
public class AppConnectGeofence {
}
