/*
 * Requests the own-campaigns list. execute passes the Params isMaster flag to
 * ApiService.getOwnCampaigns and applies i with Schedulers.io() to the result. It then hands that
 * stream and the AuthManager to RxUtils.toResource, which produces a Resource-wrapped list of
 * CreateYourCampaignResponse. Params is a value holder whose equals and hashCode compare only
 * isMaster, which may be null.
 */
package campaign;

import api.ApiService;

import auth.AuthManager;

import com.dratelix.data.model.CreateYourCampaignResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import network.RxUtils;

import app.retrofit.Resource;

public final class CampaignListUseCase extends vv.a_2 {
   public final ApiService service;
   public final AuthManager authManager;

   public CampaignListUseCase(ApiService apiService, AuthManager authManager) {
      super();
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      Intrinsics.checkNotNullParameter(authManager, "authManager");
      this.service = apiService;
      this.authManager = authManager;
   }

   public vv.i_2<Resource<ArrayList<CreateYourCampaignResponse>>> execute(CampaignListUseCase.Params params) {
      // params must be non-null because it is dereferenced without a check, but a Params whose
      // isMaster is null passes null on to the service.
      return RxUtils.toResource(this.service.getOwnCampaigns((params).isMaster).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
   }

   public static final class Params {
      public final Boolean isMaster;

      public Params() {
         // The default isMaster is null, not false, so the no-argument Params does not equal
         // Params(false).
         this((Boolean) null);
      }

      public String toString() {
         return "Params(isMaster=" + this.isMaster + ')';
      }

      public Params(Boolean isMaster) {
         this.isMaster = isMaster;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CampaignListUseCase.Params)) {
            return false;
         } else {
            CampaignListUseCase.Params that = (CampaignListUseCase.Params) other;
            return Intrinsics.areEqual(this.isMaster, that.isMaster);
         }
      }

      public int hashCode() {
         // A null flag hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for
         // false.
         return this.isMaster == null ? 0 : this.isMaster.hashCode();
      }
   }
}
