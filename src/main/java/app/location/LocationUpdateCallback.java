/*
 * Receives Google Play services location results and forwards the latest fix, as latitude and
 * longitude, to the provider's current receiver, if there is one.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationCallback;
import app.opet.prices.NearbyPricesRequest;

public final class LocationUpdateCallback extends LocationCallback {
    public final GoogleLocationProvider host;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        // Read fresh for each result; a null receiver means the update is discarded. Unlike the
        // Huawei callback, this one does not call the superclass method.
        LocationReceiver receiver = host.getCallback();
        if (receiver != null) {
            Location location = locationResult.getLastLocation();
            receiver.onLocation(new NearbyPricesRequest.LocationParams(location.getLatitude(), location.getLongitude()));
        }
    }

    public LocationUpdateCallback(GoogleLocationProvider host) {
        this.host = host;
    }
}
