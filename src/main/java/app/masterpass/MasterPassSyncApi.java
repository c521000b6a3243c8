/*
 * Stores the given ApiService and AuthManager in public final fields and declares no request
 * methods of its own.
 */
package app.masterpass;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

public final class MasterPassSyncApi extends BaseApi {
    public final ApiService service;

    public final AuthManager scheduler;


    public MasterPassSyncApi(ApiService service, AuthManager scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }
}
