/*
 * Holds the API service and the authentication manager given at construction as two public final
 * fields of a BaseApi subclass; the constructor throws a NullPointerException if either is null.
 */
package app.opet;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class AppServices extends BaseApi {
    public final ApiService apiService;
    public final AuthManager authManager;

    public AppServices(ApiService opetService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(opetService, "acmeService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = opetService;
        this.authManager = authManager;
    }

}
