package app.fuel2;

import api.ApiService;

import auth.AuthManager;

import app.reactive.BaseApi;

import app.reactive.Observable2;

import app.rx.RxUtils;

import app.scheduler.AppSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the authenticated product-list request for one flow, chosen by type.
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
        // Only type 0 selects drive-thru products. Every other value, including unexpected ones,
        // gets the Bramevan list.
        switch (this.type) {
            case 0:
                // The request is subscribed on the background scheduler before being passed to
                // RxUtils.withAuth with the auth manager.
                return RxUtils.withAuth(this.opetService.getTaldeTecProducts().subscribeOn(AppSchedulers.background),
                        this.authManager);
            default:
                return RxUtils.withAuth(this.opetService.getBramevanProducts().subscribeOn(AppSchedulers.background),
                        this.authManager);
        }
    }
}
