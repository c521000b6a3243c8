package repository;

import api.ApiService;

import base.BaseApi;

/** The service the tier's segments and their advantages are read from. */
public final class DataRepository extends BaseApi {
    public final ApiService api;

    public DataRepository(ApiService api) {
        this.api = api;
    }
}
