/*
 * Requests campaigns without sign-in, forwarding the two filter values of a Params to the service.
 * Params compares and hashes by both values, so two Params with equal filters are interchangeable
 * as map keys.
 */
package campaign2;

import api.ApiService;

import com.dratelix.data.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.Objects;

import app.retrofit.y_2;

/** Fetches the campaigns a guest sees, filtered by the Params. */
public final class AnonymousCampaignsUseCase extends vv.a_2 {
    public final ApiService service;

    public AnonymousCampaignsUseCase(ApiService service) {
        this.service = service;
    }

    public final vv.i_2<y_2<ArrayList<CampaignsResponse>>> execute(Params params) {
        // The first and third service arguments are null in this call, so only the home-screen
        // flag and the category key come from params.
        return service.getAnonymousCampaigns(null, params.showOnMain, null, params.categoryKey);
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
            // Objects.equals treats two nulls as equal, so Params(null, null) equals any other
            // Params(null, null).
            return other instanceof Params && Objects.equals(showOnMain, ((Params) other).showOnMain)
                    && Objects.equals(categoryKey, ((Params) other).categoryKey);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares, so equal Params always give equal
            // hashes.
            return Objects.hash(showOnMain, categoryKey);
        }

        @Override
        public String toString() {
            return "Params(showOnMain=" + showOnMain + ", categoryKey=" + categoryKey + ')';
        }
    }
}
