// Stand-in for Huawei's HMS Location Kit (no registry serves it): there is no HMS location service, so no fix is ever delivered.
package com.huawei.hms.location;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
    public final List<LocationCallback> callbacks = new ArrayList<>();

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
    }
}
