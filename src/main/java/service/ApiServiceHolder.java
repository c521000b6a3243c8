/*
 * Wraps an ApiService on a BaseApi subclass; the constructor rejects null before storing it.
 */
package service;

import api.ApiService;
import base.BaseApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder extends BaseApi {
    public final ApiService apiService;

    public ApiServiceHolder(ApiService apiService) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
