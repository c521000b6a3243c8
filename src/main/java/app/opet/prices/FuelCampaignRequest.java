package app.opet.prices;

import api.ApiService;
import vv.BaseApi;

public final class FuelCampaignRequest extends BaseApi {
    public final ApiService apiService;

    public FuelCampaignRequest(ApiService apiService) {
        // Holds only the ApiService passed in, fixed for the object's lifetime.
        this.apiService = apiService;
    }
}
