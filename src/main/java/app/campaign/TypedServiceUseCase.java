/*
 * Picks one of three authenticated API requests from an integer type that is fixed at
 * construction. getServices maps type 0 to one service call, type 1 to another, and every other
 * value to a third. Each call is subscribed on the IO scheduler and wrapped with RxUtils.withAuth
 * using the stored auth manager.
 */
package app.campaign;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;
import base.Observable2;

import network.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TypedServiceUseCase extends BaseApi {
    public final int type;
    public final ApiService opetService;
    public final AuthManager authManager;


    /**
     * Every branch stores the same two references, so only the type field depends on argType.
     */
    public TypedServiceUseCase(ApiService opetService, AuthManager authManager, int argType) {
        int i = argType;
        this.type = i;
        if (i != 1) {
            if (i != 2) {
                this.opetService = opetService;
                this.authManager = authManager;
            } else {
                this.opetService = opetService;
                this.authManager = authManager;
            }
        } else {
            this.opetService = opetService;
            this.authManager = authManager;
        }
    }

    // The request made depends on the type given at construction.
    public final Observable2 getServices() {
        switch (this.type) {
            case 0:
                return RxUtils.withAuth(this.opetService.checkOwnCampaignAvailability().subscribeOn(Schedulers.io()), this.authManager);
            case 1:
                return RxUtils.withAuth(this.opetService.getBriteTiaAssistance().subscribeOn(Schedulers.io()), this.authManager);
            // Any type other than 0 or 1 lands here, including 2 and negative values.
            default:
                return RxUtils.withAuth(this.opetService.deleteMember().subscribeOn(Schedulers.io()), this.authManager);
        }
    }
}
