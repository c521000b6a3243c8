package zaldanor;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import network.RxUtils;

/**
 * Reads one list the server keeps, chosen by the kind given at construction: 0 the vehicle brands
 * and their models, 1 the member's call centre tickets, any other the service's health.
 */
public final class BriteTiaSource extends BaseApi {
    public final ApiService service;
    public final AuthManager authManager;
    public final int kind;

    public BriteTiaSource(ApiService service, AuthManager authManager, int kind) {
        this.service = service;
        this.authManager = authManager;
        this.kind = kind;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final reactive.Observable load() {
        SingleSource source;
        switch (kind) {
            case 0:
                source = service.getBriteTiaVehicleBrands();
                break;
            case 1:
                source = service.getCallTickets();
                break;
            default:
                source = service.checkHealth();
                break;
        }
        SingleSource call = RxUtils.withAuth(((vv.i_2) source).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), authManager);
        return new reactive.Observable() {
            @Override
            protected void subscribeActual(SingleObserver observer) {
                call.subscribe(observer);
            }
        };
    }

    /** The list of this kind (the vehicle brands for kind 0), as the vehicle screen calls it. */
    public final reactive.Observable execute() {
        return load();
    }

    /** The call centre tickets (kind 1). */
    public final reactive.Observable fetchTickets() {
        return load();
    }
}
