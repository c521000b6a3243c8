/*
 * Fetches the plate product list through the stored ApiService. The call subscribes on the RxJava
 * io scheduler and is then wrapped by RxUtils.withAuth with the stored AuthManager.
 */
package app.plate;

import com.dratelix.data.model.PlateProductResponse;

import app.retrofit.Resource;

import api.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rxutil.RxUtils;

import auth.AuthManager;

import base.BaseApi;

import base.Observable2;

public final class PlateProductApi extends BaseApi {
    public final ApiService service;

    public final AuthManager scheduler;


    public PlateProductApi(ApiService service, AuthManager scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    /**
     * Each call builds a fresh request stream from the service and returns the wrapped Observable2
     * of Resource.
     */
    public final Observable2<Resource<PlateProductResponse>> getProducts() {
        return RxUtils.withAuth(this.service.getPlateProduct().subscribeOn(Schedulers.io()), this.scheduler);
    }
}
