package app.opet.interactor;

import api.ApiService;
import auth.AuthManager;
import app.base.BaseApi;
import d6.f_2;

/**
 * Keeps the service and auth manager it was built with in final fields.
 */
public final class OpetAuthRequester extends BaseApi {

    public final ApiService opetService;
    public final AuthManager authManager;

    public OpetAuthRequester(ApiService opetService, AuthManager authManager) {
        f_2.l(opetService, "opetService");
        f_2.l(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }

}
