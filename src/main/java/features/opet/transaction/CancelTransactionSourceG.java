/*
 * BaseApi subclass that stores the given API service and auth manager; its constructor throws at
 * once if either is null, before any field is set.
 */
package features.opet.transaction;

import auth.AuthManager;
import app.network.BaseApi;
import kotlin.jvm.internal.Intrinsics;
import api.ApiService;

public final class CancelTransactionSourceG extends BaseApi {
    public final AuthManager authManager;
    public final ApiService apiService;

    public CancelTransactionSourceG(ApiService apiService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(apiService, "fuelService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
    }
}
