package app.opet.prices;

import api.ApiService;
import vv.BaseApi;

public final class FuelStationsRequest extends BaseApi {
    public final ApiService apiService;

    public FuelStationsRequest(ApiService apiService) {
        // Holds only the ApiService passed in, fixed for the object's lifetime.
        this.apiService = apiService;
    }
}
