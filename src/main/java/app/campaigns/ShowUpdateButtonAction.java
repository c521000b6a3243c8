/*
 * A no-argument Function0 that holds a campaign details fragment so that its update button can be
 * shown later.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

/**
 * Each invoke() call runs showUpdateButton on the fragment given at construction.
 */
public final class ShowUpdateButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CampaignDetailsFragment fragment;

    public ShowUpdateButtonAction(CampaignDetailsFragment campaignDetailsFragment) {
        super(0);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.showUpdateButton();
        // Unit.INSTANCE is returned because Function0 must produce a value.
        return kotlin.Unit.INSTANCE;
    }
}
