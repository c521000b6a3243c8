// Stand-in for Huawei's HMS Location Kit (no registry serves it): the fused location client delivers the device's GPS fix (FusedLocationProviderClient).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
