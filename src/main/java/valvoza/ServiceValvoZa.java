package valvoza;

import api.ApiService;
import auth.AuthManager;

/** The service holder of the drive-thru basket calls: the API and the auth manager the calls go through. */
public final class ServiceValvoZa extends base.BaseApi {
    public final ApiService apiService;
    public final AuthManager authManager;

    public ServiceValvoZa(ApiService apiService, AuthManager authManager) {
        this.apiService = apiService;
        this.authManager = authManager;
    }
}
