/*
 * Stores the given ApiService in a public field and defines no request method of its own.
 */
package app.opet.prices;

import api.ApiService;
import vv.BaseApi;

public final class PrileZaRequest extends BaseApi {
    public final ApiService apiService;

    public PrileZaRequest(ApiService apiService) {
        this.apiService = apiService;
    }
}
