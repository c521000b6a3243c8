package com.valranix.appconnect.sdk.location;

// SKELETON
public class AppConnectGeofenceTransition {
}
