/*
 * Fetches the customer's campaign list. getCampaigns reads the showOnMain flag from its params and
 * passes it to the API service's campaign request. It moves the subscription onto the IO scheduler
 * and wraps the result with RxUtils.withAuth, together with the stored auth manager.
 * BriteTiaCampaignParams holds that single nullable flag, and its equality and hash code depend on
 * the flag alone.
 */
package app.campaign;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;
import base.Observable2;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;

import java.util.ArrayList;

import app.retrofit.Resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BriteTiaCampaignUseCase extends BaseApi {
    public BriteTiaCampaignUseCase(ApiService opetService, AuthManager authManager) {
        this.opetService = opetService;
        this.authManager = authManager;
    }

    // app.campaign.BriteTiaCampaignUseCase

    public final Observable2<Resource<ArrayList<BriteTiaCustomerCampaignResponse>>> getCampaigns(BriteTiaCampaignParams params){
        // subscribeOn is applied before withAuth wraps the request. params itself must be non-null
        // because its field is read directly, but showOnMain may be null.
        return ((RxUtils.withAuth(opetService.getBriteTiaCampaigns(params.showOnMain).subscribeOn(Schedulers.io()), authManager)));
    }

    public static final class BriteTiaCampaignParams {
        public BriteTiaCampaignParams() {
            this.showOnMain = null;
        }

        // The flag is set from the argument.
        public BriteTiaCampaignParams(Boolean showOnMain) {
            this.showOnMain = showOnMain;
        }

        // Default-arguments constructor; leaves the flag unset.
        public BriteTiaCampaignParams(Boolean showOnMain, int mask, DefaultConstructorMarker marker) {
            // Both the flag argument and the mask are ignored, so the result equals one made by
            // the no-argument constructor.
            this.showOnMain = null;
        }

        @Override
        public final String toString() {
            // For example, a true flag prints "Params(ShowOnMain=true)" and a null flag prints
            // "Params(ShowOnMain=null)".
            return "Params(ShowOnMain=" + showOnMain + ')';
        }

        @Override
        public final int hashCode() {
            Boolean showOnMain = this.showOnMain;
            // A null flag hashes to 0. This stays consistent with equals, which treats two null
            // flags as equal through Intrinsics.areEqual.
            return showOnMain == null ? 0 : showOnMain.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BriteTiaCampaignParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(showOnMain, ((BriteTiaCampaignParams) other).showOnMain)) {
                return false;
            }
            return true;
        }

        public final Boolean showOnMain;
    }


    public final ApiService opetService;

    public final AuthManager authManager;
}
