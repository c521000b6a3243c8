package norbera;

import api.ApiService;
import auth.AuthManager;

/** The service holder of the drive-thru QR pickup order calls: the API and the auth manager the calls go through. */
public final class ServiceNorbeRa extends base.BaseApi {
    public final ApiService apiService;
    public final AuthManager authManager;

    public ServiceNorbeRa(ApiService apiService, AuthManager authManager) {
        this.apiService = apiService;
        this.authManager = authManager;
    }
}
