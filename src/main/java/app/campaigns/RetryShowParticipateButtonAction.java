/*
 * A deferred no-argument Function0 bound to a campaign details fragment and a campaign response,
 * so that the call can be run later without arguments.
 */
package app.campaigns;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

/**
 * Same effect as ShowParticipateButtonAction: each invoke() call passes the stored response to
 * showParticipateButton.
 */
public final class RetryShowParticipateButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CampaignDetailsFragment fragment;
    /**
     * Captured once at construction, so every invoke reuses this same response object.
     */
    public final CampaignsResponse response;

    public RetryShowParticipateButtonAction(CampaignDetailsFragment campaignDetailsFragment, CampaignsResponse campaignsResponse) {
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
