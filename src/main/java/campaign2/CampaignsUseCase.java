package campaign2;

import api.ApiService;

import auth.AuthManager;

import com.dratelix.data.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.Objects;

import app.retrofit.y_2;

import network.RxUtils;

/**
 * Fetches the campaigns a signed-in member sees (those for all users and those targeted at the
 * member), filtered by the Params; the response's headers go to the auth manager.
 */
public final class CampaignsUseCase extends vv.a_2 {
    public final ApiService service;
    public final AuthManager authManager;

    public CampaignsUseCase(ApiService service, AuthManager authManager) {
        this.service = service;
        this.authManager = authManager;
    }

    @SuppressWarnings("unchecked")
    public final vv.i_2<y_2<ArrayList<CampaignsResponse>>> execute(Params params) {
        return RxUtils.withAuth(service.getCampaigns(null, null, params.showOnMain, null, params.categoryKey), authManager);
    }

    /** showOnMain narrows to the campaigns for the home screen, categoryKey to one category; null leaves either open. */
    public static final class Params {
        public final Boolean showOnMain;
        public final String categoryKey;

        public Params(Boolean showOnMain, String categoryKey) {
            this.showOnMain = showOnMain;
            this.categoryKey = categoryKey;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Params && Objects.equals(showOnMain, ((Params) other).showOnMain)
                    && Objects.equals(categoryKey, ((Params) other).categoryKey);
        }

        @Override
        public int hashCode() {
            return Objects.hash(showOnMain, categoryKey);
        }

        @Override
        public String toString() {
            return "Params(showOnMain=" + showOnMain + ", categoryKey=" + categoryKey + ')';
        }
    }
}
