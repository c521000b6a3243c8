/*
 * Wraps one ApiService call that takes no inputs: fetchProvinces returns whatever
 * getFuelPriceProvinces gives, with no scheduling or transformation added here.
 */
package app.opet.prices;

import api.ApiService;
import app.retrofit.y_2;
import com.dratelix.data.model.FuelPriceProvinceResponse;
import java.util.ArrayList;
import vv.BaseApi;

public final class FuelPriceListRequest extends BaseApi {
    /**
     * Supplied by the caller, and every fetch goes through it.
     */
    public final ApiService apiService;

    public FuelPriceListRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /** The provinces that fuel prices are published for. */
    public final vv.i_2<y_2<ArrayList<FuelPriceProvinceResponse>>> fetchProvinces() {
        return this.apiService.getFuelPriceProvinces();
    }
}
