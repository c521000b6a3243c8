/*
 * Keeps the ApiService given at construction for this BaseApi subclass; a null service is rejected
 * immediately.
 */
package service;

import api.ApiService;

import base.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDataSource extends BaseApi {
    public final ApiService apiService;

    public ServiceDataSource(ApiService opetService) {
        Intrinsics.checkNotNull(opetService, "opetService");
        this.apiService = opetService;
    }
}
