/*
 * Wraps one ApiService call: the province code is forwarded to getFuelPriceDistricts with no range
 * check, and its result is returned as is.
 */
package app.opet.prices;

import api.ApiService;
import app.retrofit.y_2;
import com.dratelix.data.model.FuelPriceDistrictResponse;
import java.util.ArrayList;
import vv.BaseApi;

public final class FuelStationsRequest extends BaseApi {
    /**
     * Set once in the constructor and used by every fetch.
     */
    public final ApiService apiService;

    public FuelStationsRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /** The districts of the province that fuel prices are published for. */
    public final vv.i_2<y_2<ArrayList<FuelPriceDistrictResponse>>> fetchDistricts(int provinceCode) {
        return this.apiService.getFuelPriceDistricts(provinceCode);
    }
}
