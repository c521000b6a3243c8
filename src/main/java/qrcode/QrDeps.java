/*
 * Bundles an ApiService and an AuthManager as final fields, assigned once by the constructor.
 */
package qrcode;

import api.ApiService;

import auth.AuthManager;

import domain.BaseApi;

public final class QrDeps extends BaseApi {
    public final ApiService service;
    public final AuthManager config;

    public QrDeps(ApiService service, AuthManager config) {
        this.service = service;
        this.config = config;
    }
}
