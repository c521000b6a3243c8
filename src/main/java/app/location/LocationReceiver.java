/*
 * Callback that takes one location given as latitude and longitude.
 */
package app.location;

import app.opet.prices.NearbyPricesRequest;

public interface LocationReceiver {

    void onLocation(NearbyPricesRequest.LocationParams location);
}
