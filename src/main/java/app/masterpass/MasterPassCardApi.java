/*
 * Sends one request, adding a card, through the stored ApiService. The call is subscribed on the
 * RxJava io scheduler and then wrapped by RxUtils.withAuth together with the stored AuthManager.
 */
package app.masterpass;

import com.dratelix.data.model.SetMasterPassCardRequest;



import api.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import util.RxUtils;

import auth.AuthManager;

import base.BaseApi;

import base.Observable2;

public final class MasterPassCardApi extends BaseApi {
    public final ApiService service;

    public final AuthManager scheduler;


    public MasterPassCardApi(ApiService service, AuthManager scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    /**
     * The request is passed through unchanged, and the raw Observable2 carries no typed result.
     */
    public final Observable2 addCard(SetMasterPassCardRequest request) {
        return RxUtils.withAuth(this.service.addMasterPassCard(request).subscribeOn(Schedulers.io()), this.scheduler);
    }
}
