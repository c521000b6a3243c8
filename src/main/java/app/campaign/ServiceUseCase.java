/*
 * Stores the given API service in a public final field; no requests are defined here.
 */
package app.campaign;

import api.ApiService;
import base.BaseApi;

public final class ServiceUseCase extends BaseApi {
    public ServiceUseCase(ApiService opetService) {
        this.opetService = opetService;
    }

    public final ApiService opetService;
}
