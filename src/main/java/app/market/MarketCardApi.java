/*
 * Holds the given ApiService in a public final field and declares no request methods of its own.
 */
package app.market;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

public final class MarketCardApi extends BaseApi {
    public final ApiService service;


    public MarketCardApi(ApiService service, AuthManager scheduler) {
        this.service = service;
    }
}
