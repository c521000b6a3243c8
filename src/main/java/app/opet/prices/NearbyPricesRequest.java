/*
 * Fetches prices near a point: a LocationParams value carries the coordinates, and fetchPrices
 * unpacks them into the ApiService location query. LocationParams is a value type whose equality
 * and hash follow the exact double bits of both coordinates.
 */
package app.opet.prices;

import com.dratelix.data.model.PricesGroupResponse;

import api.ApiService;
import app.retrofit.y_2;
import vv.BaseApi;

public final class NearbyPricesRequest extends BaseApi {
    public final ApiService apiService;

    public static final class LocationParams {
        public final double latitude;
        public final double longitude;

        public LocationParams(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Params(latitude=").append(this.latitude).append(", longitude=")
                    .append(this.longitude).append(')').toString();
        }

        @Override
        public final int hashCode() {
            long latitudeBits = Double.doubleToLongBits(this.latitude);
            long longitudeBits = Double.doubleToLongBits(this.longitude);
            // Each coordinate is folded as bits XOR (bits >>> 32), as Double.hashCode does; for a
            // latitude of 0.0 the first term is 0, so the result equals the longitude's folded
            // bits.
            return (((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ ((long) (longitudeBits >>> 32))));
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationParams)) {
                return false;
            }
            LocationParams params = (LocationParams) obj;
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equality
            // consistent with the bit-based hashCode.
            if (Double.compare(this.latitude, params.latitude) != 0 || Double.compare(this.longitude, params.longitude) != 0) {
                return false;
            }
            return true;
        }
    }

    public NearbyPricesRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * params must not be null, since its fields are read directly.
     */
    public final vv.i_2<y_2<PricesGroupResponse>> fetchPrices(LocationParams params) {
        return this.apiService.getPricesByLocation(params.latitude, params.longitude);
    }
}
