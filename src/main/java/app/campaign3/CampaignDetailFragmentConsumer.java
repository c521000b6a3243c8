/*
 * Callback that receives a campaign detail fragment to act on.
 */
package app.campaign3;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public interface CampaignDetailFragmentConsumer {
    void accept(BriteTiaCampaignDetailFragment fragment);
}
