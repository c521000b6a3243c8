/*
 * Holds the API service and auth manager given at construction in public final fields.
 */
package campaign2;

import api.ApiService;
import auth.AuthManager;

public final class CampaignServices extends vv.a_2 {
   public final ApiService opetService;
   public final AuthManager authManager;

   public CampaignServices(ApiService opetService, AuthManager authManager) {
      super();
      this.opetService = opetService;
      this.authManager = authManager;
   }
}
