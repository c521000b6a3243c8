/*
 * Holds the API service and auth manager for the TaldeTec session view model and rejects null for
 * either at construction.
 */
package session;

import api.ApiService;
import auth.AuthManager;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecSessionViewModel extends vv.a_2 {
   public final ApiService opetService;
   public final AuthManager authManager;

   public TaldeTecSessionViewModel(ApiService opetService, AuthManager authManager) {
      super();
      // Each null check throws before the fields are set, naming the parameter that was null.
      Intrinsics.checkNotNullParameter(opetService, "opetService");
      Intrinsics.checkNotNullParameter(authManager, "authManager");
      this.opetService = opetService;
      this.authManager = authManager;
   }
}
