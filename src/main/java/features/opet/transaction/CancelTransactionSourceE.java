/*
 * BaseApi subclass that stores the given API service and auth manager, with no null checks and no
 * methods of its own.
 */
package features.opet.transaction;

import auth.AuthManager;
import app.network.BaseApi;
import api.ApiService;

public final class CancelTransactionSourceE extends BaseApi {
    public final AuthManager authManager;
    public final ApiService apiService;

    public CancelTransactionSourceE(ApiService apiService, AuthManager authManager) {
        this.apiService = apiService;
        this.authManager = authManager;
    }
}
