/*
 * Builds an authenticated request stream for one of five ApiService getters, picked by the kind
 * fixed at construction. Each branch passes Schedulers.io() to that call's runOn and wraps the
 * result with RxUtils.withAuth, using the stored AuthManager. A new stream is built on every
 * create() call.
 */
package app.services.source;

import api.ApiService;

import auth.AuthManager;

import base.Observable2;
import domain.BaseApi;

import kotlin.jvm.internal.Intrinsics;

import network.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StationSourceProvider extends BaseApi {

	/**
	 * Read on every create(). The values 0 to 3 have their own cases, and any other value,
	 * negative ones included, uses the wash tariff call.
	 */
	public final int kind;
	public final ApiService opetService;
	public final AuthManager authManager;

	public StationSourceProvider(ApiService apiService, AuthManager authManager, int kind) {
		this.kind = kind;
		// A null service or auth manager is rejected here, before either field is set.
		Intrinsics.checkNotNullParameter(apiService, "opetService");
		Intrinsics.checkNotNullParameter(authManager, "authManager");
		this.opetService = apiService;
		this.authManager = authManager;
	}

	// The kind passed to the constructor selects which service call is made.
	final public Observable2 create() {
		switch (this.kind) {
			case 0:
				return RxUtils.withAuth(this.opetService.getBriteTiaMember().runOn(Schedulers.io()), this.authManager);
			case 1:
				return RxUtils.withAuth(this.opetService.getBrileTecUser().runOn(Schedulers.io()), this.authManager);
			case 2:
				return RxUtils.withAuth(this.opetService.getFavoriteStations().runOn(Schedulers.io()), this.authManager);
			case 3:
				return RxUtils.withAuth(this.opetService.getSolraTiaPointProducts().runOn(Schedulers.io()), this.authManager);
			default:
				return RxUtils.withAuth(this.opetService.getPackageWashTariffs().runOn(Schedulers.io()), this.authManager);
		}
	}
}
