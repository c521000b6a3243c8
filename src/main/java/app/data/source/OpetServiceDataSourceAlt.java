/*
 * Keeps an ApiService and an AuthManager in public final fields of a BaseApi subclass. Each
 * argument must be non-null, because the constructor checks both before assigning them.
 */
package app.data.source;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class OpetServiceDataSourceAlt extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;

    public OpetServiceDataSourceAlt(ApiService opetService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }
}
