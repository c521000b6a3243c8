package session;

import api.ApiService;
import auth.AuthManager;

import d6.f_2;

public final class TaldeTecSessionFactory extends vv.a_2 {
   public final ApiService opetService;
   public final AuthManager authManager;

   /**
    * Each argument passes a check labelled with its parameter name before it is stored.
    */
   public TaldeTecSessionFactory(ApiService opetService, AuthManager authManager) {
      super();
      f_2.l(opetService, "opetService");
      f_2.l(authManager, "authManager");
      this.opetService = opetService;
      this.authManager = authManager;
   }
}
