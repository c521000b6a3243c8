/*
 * Builds one reactive request, the product usage list from opetService, and passes it through
 * RxUtils.withAuth with the given auth manager so the caller subscribes to an authenticated
 * stream.
 */
package app.fuel2;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import base.Observable2;

import app.rx.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the authenticated request of the member's bought car wash products and packages.
 */
public final class ProductFlowProvider extends BaseApi {
    public final int type;
    public final ApiService opetService;
    public final AuthManager authManager;

    public ProductFlowProvider(ApiService opetService, AuthManager authManager, int type) {
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.type = type;
        this.opetService = opetService;
        this.authManager = authManager;
    }

    public final Observable2 createFlow() {
        // The IO scheduler is attached to the service call before the auth wrapper is applied.
        return RxUtils.withAuth(this.opetService.getSolraTiaProductUsageList().subscribeOn(Schedulers.io()),
                this.authManager);
    }
}
