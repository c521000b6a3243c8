/*
 * Runs one of five argument-free ApiService calls, chosen by the kind fixed at construction.
 * loadData hands RxJava's io scheduler to the chosen call's i method and wraps it with
 * RxUtils.withAuth and the stored AuthManager.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import util.RxUtils;

public final class TypedServiceRequester extends BaseApi {
    /**
     * Final and read only by loadData, so one instance calls the same endpoint every time.
     */
    public final int kind;

    public final ApiService service;

    public final AuthManager authManager;

    public TypedServiceRequester(ApiService apiService, AuthManager authManager, int kind) {
        this.kind = kind;
        this.service = apiService;
        this.authManager = authManager;
    }

    // The kind given at construction selects which endpoint is called.
    public final vv.i_2 loadData() {
        // Kinds 0 to 3 map in order to getConsentForms, getBriteTiaVehicle, getMyTales and
        // checkFilling. Any other value, such as 4 or -1, falls to checkMaintenance.
        switch (this.kind) {
            case 0:
                return RxUtils.withAuth(this.service.getConsentForms().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
            case 1:
                return RxUtils.withAuth(this.service.getBriteTiaVehicle().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
            case 2:
                return RxUtils.withAuth(this.service.getMyTales().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
            case 3:
                return RxUtils.withAuth(this.service.checkFilling().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
            default:
                return RxUtils.withAuth(this.service.checkMaintenance().i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
        }
    }
}
