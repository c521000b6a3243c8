/*
 * Chooses between the member and guest campaign use cases. execute starts a chain from
 * Boolean.TRUE, whose value the function ignores. The function compares AuthManager.userRole with
 * MEMBER and returns the matching use case's call. Params carries a filter set for each branch.
 */
package campaign2;

import auth.AuthManager;

import com.dratelix.data.model.CampaignsResponse;

import java.util.ArrayList;

import app.retrofit.y_2;

/**
 * Fetches the member's campaigns when a member is signed in and the guest's otherwise; the role is
 * read when the call is subscribed.
 */
public final class CampaignsByAuthStateUseCase extends vv.a_2 {
    public final CampaignsUseCase campaignsUseCase;
    public final AnonymousCampaignsUseCase anonymousCampaignsUseCase;

    public CampaignsByAuthStateUseCase(CampaignsUseCase campaignsUseCase, AnonymousCampaignsUseCase anonymousCampaignsUseCase) {
        this.campaignsUseCase = campaignsUseCase;
        this.anonymousCampaignsUseCase = anonymousCampaignsUseCase;
    }

    public final vv.i_2<y_2<ArrayList<CampaignsResponse>>> execute(Params params) {
        // Any role other than MEMBER, null included, takes the guest branch.
        return vv.i_2.d(Boolean.TRUE).c(ignored -> AuthManager.userRole == AuthManager.UserRole.MEMBER
                ? campaignsUseCase.execute(params.campaignsParams)
                : anonymousCampaignsUseCase.execute(params.anonymousParams));
    }

    /**
     * Only the field matching the role is read. A null field throws NullPointerException only when
     * its branch is chosen.
     */
    public static final class Params {
        public final CampaignsUseCase.Params campaignsParams;
        public final AnonymousCampaignsUseCase.Params anonymousParams;

        public Params(CampaignsUseCase.Params campaignsParams, AnonymousCampaignsUseCase.Params anonymousParams) {
            this.campaignsParams = campaignsParams;
            this.anonymousParams = anonymousParams;
        }
    }
}
