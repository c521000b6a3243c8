package service;

import api.ApiService;
import base.BaseApi;
import d6.f_2;

/**
 * Holds the ApiService it was given; the field cannot change after construction.
 */
public final class ApiServiceHolder extends BaseApi {
    public final ApiService apiService;

    public ApiServiceHolder(ApiService apiService) {
        super();
        f_2.l(apiService, "apiService");
        this.apiService = apiService;
    }
}
