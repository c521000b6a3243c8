/*
 * Stores an ApiService and an AuthManager in final fields and declares no methods. Its constructor
 * does not null-check them.
 */
package usecase;

import api.ApiService;

import auth.AuthManager;

public final class ServiceUseCase extends vv.a_2 {
   public final ApiService service;
   public final AuthManager authManager;

   public ServiceUseCase(ApiService service, AuthManager authManager) {
      this.service = service;
      this.authManager = authManager;
   }
}
