/*
 * Keeps the ApiService and AuthManager passed to its constructor in public final fields on top of
 * BaseApi, and declares no request methods.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;

public final class ReceiptRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public ReceiptRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }
}
