/*
 * Keeps an ApiService for a BaseApi subclass; checkNotNullParameter throws on a null service, so
 * the final field is never null.
 */
package remote;

import api.ApiService;

import base.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteServiceClient extends BaseApi {

    public final ApiService apiService;

    public RemoteServiceClient(ApiService opetService) {
        super();
        Intrinsics.checkNotNullParameter(opetService, "apiService");
        this.apiService = opetService;
    }
}
