/*
 * Wraps one ApiService call: a province code goes straight to getPrileZa, and the returned call
 * object is handed back unchanged for the caller to run.
 */
package app.opet.prices;

import api.ApiService;
import app.retrofit.y_2;
import com.dratelix.data.model.PricesGroupResponse;
import java.util.ArrayList;
import vv.BaseApi;

public final class FuelCampaignRequest extends BaseApi {
    public final ApiService apiService;

    public FuelCampaignRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /** The prices of each district of the province. */
    public final vv.i_2<y_2<ArrayList<PricesGroupResponse>>> fetchPrices(int provinceCode) {
        return this.apiService.getPrileZa(provinceCode);
    }
}
