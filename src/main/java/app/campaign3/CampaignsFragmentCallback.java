/*
 * Contract for handing a campaigns fragment to an implementer that binds its campaigns.
 */
package app.campaign3;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

public interface CampaignsFragmentCallback
{
  void bindCampaigns(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment);
}
