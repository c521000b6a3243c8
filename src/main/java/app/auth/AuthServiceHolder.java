package app.auth;

import api.ApiService;

import auth.AuthManager;

import d6.f_2;

/**
 * Keeps the given API service and auth manager in final fields for later use.
 */
public final class AuthServiceHolder extends vv.a_2 {
  public final ApiService opetService;
  public final AuthManager authManager;

  public AuthServiceHolder(ApiService opetService, AuthManager authManager) {
    f_2.l(opetService, "opetService");
    f_2.l(authManager, "authManager");
    this.opetService = opetService;
    this.authManager = authManager;
  }
}
