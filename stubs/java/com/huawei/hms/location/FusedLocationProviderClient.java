// Stand-in for Huawei's HMS Location Kit (no registry serves it): the fused location is the device's last GPS fix from Android's LocationManager, delivered once on the caller's looper a second after the request (a fix takes a moment); none while GPS is off or has no fix.
package com.huawei.hms.location;

import android.app.ActivityThread;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FusedLocationProviderClient {
    public final List<LocationCallback> callbacks = new ArrayList<>();

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        LocationManager manager = ActivityThread.currentApplication().getSystemService(LocationManager.class);
        Location fix = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (fix != null) {
            new Handler(looper).postDelayed(() -> {
                if (callbacks.contains(callback)) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(fix)));
                }
            }, 1000);
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
    }
}
