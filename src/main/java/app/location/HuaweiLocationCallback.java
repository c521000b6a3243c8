/*
 * Receives location updates from the Huawei location service. It forwards the latest fix, reduced
 * to latitude and longitude, to whatever receiver the provider holds at that moment.
 */
package app.location;

import android.location.Location;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;
import app.opet.prices.NearbyPricesRequest;

public final class HuaweiLocationCallback extends LocationCallback {
    public final HuaweiLocationProvider host;
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        super.onLocationResult(locationResult);
        // The receiver is looked up on every result, so one set later on the provider takes
        // effect. When none is set, the update is dropped.
        LocationReceiver hostCallback = host.getCallback();
        if (hostCallback != null) {
            Location location = locationResult.getLastLocation();
            hostCallback.onLocation(new NearbyPricesRequest.LocationParams(location.getLatitude(), location.getLongitude()));
        }
    }

    public HuaweiLocationCallback(HuaweiLocationProvider host) {
        this.host = host;
    }
}
