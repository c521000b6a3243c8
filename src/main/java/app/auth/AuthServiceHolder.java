/*
 * Holds an ApiService and an AuthManager for the vv.a_2 base type, and Kotlin parameter checks
 * reject a null for either one at construction.
 */
package app.auth;

import api.ApiService;

import auth.AuthManager;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceHolder extends vv.a_2 {
  public final ApiService opetService;
  public final AuthManager authManager;

  public AuthServiceHolder(ApiService opetService, AuthManager authManager) {
    Intrinsics.checkNotNullParameter(opetService, "opetService");
    Intrinsics.checkNotNullParameter(authManager, "authManager");
    this.opetService = opetService;
    this.authManager = authManager;
  }
}
