/*
 * A no-argument Function0 that binds a campaign details fragment to a campaign response, so that
 * the stored call can run later without any arguments.
 */
package app.campaigns;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

/**
 * Each invoke() call passes the response given at construction to showParticipateButton on the stored
 * fragment.
 */
public final class ShowParticipateButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CampaignDetailsFragment fragment;
    /**
     * Captured once at construction, so repeated invokes all pass this same response object.
     */
    public final CampaignsResponse response;

    public ShowParticipateButtonAction(CampaignDetailsFragment campaignDetailsFragment, CampaignsResponse campaignsResponse) {
        super(0);
        this.fragment = campaignDetailsFragment;
        this.response = campaignsResponse;
    }

    @Override
    public Object invoke() {
        this.fragment.showParticipateButton(this.response);
        return kotlin.Unit.INSTANCE;
    }
}
