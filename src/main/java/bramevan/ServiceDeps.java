/*
 * Holds an ApiService and an AuthManager as final fields, both set once by the constructor.
 */
package bramevan;

import api.ApiService;

import auth.AuthManager;

import domain.BaseApi;

public final class ServiceDeps extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;

    public ServiceDeps(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }
}
