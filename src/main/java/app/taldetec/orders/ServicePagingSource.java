/*
 * BaseApi subclass that holds an API service and an auth manager. Both are required to be
 * non-null, and the class defines no requests of its own.
 */
package app.taldetec.orders;

import api.ApiService;
import auth.AuthManager;
import app.domain.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public class ServicePagingSource extends BaseApi {
    public final ApiService apiService;
    public final AuthManager authManager;

    public ServicePagingSource(ApiService apiService, AuthManager authManager) {
        // Both checks run before any field is assigned, so a null argument throws before the
        // object is usable.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
    }

    // Every variant is built the same way
    public ServicePagingSource(ApiService apiService, AuthManager authManager, int variant) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
    }
}
