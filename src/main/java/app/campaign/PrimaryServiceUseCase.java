/*
 * Keeps the API service given to its constructor in a public final field and defines no requests.
 */
package app.campaign;

import api.ApiService;
import base.BaseApi;

public final class PrimaryServiceUseCase extends BaseApi {

    public PrimaryServiceUseCase (ApiService opetService) {
        this.opetService = opetService;
    }

    public final ApiService opetService;
}
