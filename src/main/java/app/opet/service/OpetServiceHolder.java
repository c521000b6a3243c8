/*
 * Keeps one API service as a final field on a BaseApi subclass.
 */
package app.opet.service;

import api.ApiService;

import base.BaseApi;

public final class OpetServiceHolder extends BaseApi {
    public final ApiService opetService;

    public OpetServiceHolder(final ApiService opetService) {
        this.opetService = opetService;
    }
}
