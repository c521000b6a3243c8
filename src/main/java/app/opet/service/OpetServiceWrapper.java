/*
 * Stores the given API service in a final field of this BaseApi subclass.
 */
package app.opet.service;

import api.ApiService;

import base.BaseApi;

public final class OpetServiceWrapper extends BaseApi {
    public final ApiService opetService;

    public OpetServiceWrapper(final ApiService opetService) {
        this.opetService = opetService;
    }
}
