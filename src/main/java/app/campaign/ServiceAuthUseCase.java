/*
 * Keeps an API service and an auth manager, each set once by the constructor into public final
 * fields; it defines no requests.
 */
package app.campaign;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;

public final class ServiceAuthUseCase extends BaseApi {
    public ServiceAuthUseCase(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }

    public final ApiService opetService;

    public final AuthManager authManager;
}
