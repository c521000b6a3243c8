/*
 * Sends the member's vehicle request through ApiService. It sets the io scheduler on that call,
 * then hands the call and the held AuthManager to RxUtils.withAuth and returns the result.
 */
package zaldanor;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import com.dratelix.data.model.BriteTiaVehicleRequest;

import network.RxUtils;

/** Saves the member's vehicle for the loyalty tier. */
public final class BriteTiaVehicle extends BaseApi {
    public final ApiService service;
    public final AuthManager authManager;

    public BriteTiaVehicle(ApiService service, AuthManager authManager) {
        this.service = service;
        this.authManager = authManager;
    }

    public final base.Observable2 send(BriteTiaVehicleRequest request) {
        // The io scheduler is set before withAuth wraps the call.
        return RxUtils.withAuth(service.updateBriteTiaVehicle(request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), authManager);
    }
}
