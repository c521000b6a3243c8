/*
 * Holds an API service and an auth manager as final public fields of a BaseApi subclass, with no
 * request methods of its own.
 */
package app.opet.interactor;

import api.ApiService;
import auth.AuthManager;
import app.base.BaseApi;
import kotlin.jvm.internal.Intrinsics;

public final class OpetAuthRequesterAlt extends BaseApi {

    public final ApiService opetService;
    public final AuthManager authManager;

    /**
     * A null for either argument throws at the checks below, before either field is assigned.
     */
    public OpetAuthRequesterAlt(ApiService opetService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }

}
