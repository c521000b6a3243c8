/*
 * Holds the API service and auth manager given by the caller as final fields on a BaseApi subclass
 * that also implements ValvoZa.
 */
package app.opet.auth;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

public final class OpetValvoZa extends BaseApi implements ValvoZa {
    public final ApiService opetService;
    public final AuthManager authManager;

    public OpetValvoZa(final ApiService opetService,
                          final AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }
}
