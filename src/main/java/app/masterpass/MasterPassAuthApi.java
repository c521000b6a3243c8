/*
 * Sends one request, card authentication, through the stored ApiService. The call is set to
 * subscribe on the RxJava io scheduler and is then wrapped by RxUtils.withAuth with the stored
 * AuthManager.
 */
package app.masterpass;

import com.dratelix.data.model.SetMasterPassCardAuthRequest;



import api.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import util.RxUtils;

import auth.AuthManager;

import base.BaseApi;

import base.Observable2;

public final class MasterPassAuthApi extends BaseApi {
    public final ApiService service;

    public final AuthManager scheduler;


    public MasterPassAuthApi(ApiService service, AuthManager scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    /**
     * The request object is passed to the service unchanged, and the result is left untyped as a
     * raw Observable2.
     */
    public final Observable2 authenticateCard(SetMasterPassCardAuthRequest request) {
        return RxUtils.withAuth(this.service.authenticateMasterPassCard(request).subscribeOn(Schedulers.io()), this.scheduler);
    }
}
